package timerscreen

/** The stored-session summary shown under the timer card: how many sessions, and their minutes in all. */
data class HistoryUiState(val primaryCount: Long, val secondaryCount: Long)
