package l3

/** The session history as the finished-session sheet shows it. */
typealias m_2 = timerscreen.HistoryUiState
