package timerstate

/**
 * The timer as the finished-session sheet shows it: whether it is running, when the session's
 * time started counting (on the `SystemClock.elapsedRealtime()` clock) and what kind of session it
 * was.
 */
data class TimerUiState(val isActive: Boolean, val startTime: Long, val timerType: TimerPhase)

/** The kind of timer session: focus or break. */
enum class TimerPhase { FOCUS, BREAK }
