package j3

/** The timer as the finished-session sheet shows it. */
typealias s0_2 = timerstate.TimerUiState
