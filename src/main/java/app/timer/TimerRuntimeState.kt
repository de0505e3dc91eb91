package app.timer

import app.settings.TimerType

/** Where the timer is: its state and how it counts. */
data class TimerRuntimeState(val state: TimerState = TimerState.RESET, val type: TimerType = TimerType.COUNTDOWN)

enum class TimerState { RESET, RUNNING, PAUSED, FINISHED }
