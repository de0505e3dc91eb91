package app.timer

import app.settings.TimerType
import timerstate.TimerPhase

/** Where the timer is: its state, how it counts, and whether it times focus or a break. */
data class TimerRuntimeState(
    val state: TimerState = TimerState.RESET, val type: TimerType = TimerType.COUNTDOWN, val phase: TimerPhase = TimerPhase.FOCUS,
)

/**
 * FINISHED stays until the next start, which reads it to switch phase; reset always returns to
 * focus.
 */
enum class TimerState { RESET, RUNNING, PAUSED, FINISHED }
