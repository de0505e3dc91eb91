package app.timer

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the timer's runtime state. */
class TimerStore {
    /**
     * Starts at rest, counting down, in focus.
     */
    val state = MutableStateFlow(TimerRuntimeState())
}
