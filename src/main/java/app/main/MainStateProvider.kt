package app.main

import app.timer.TimerStore

/** Gives the main screen the timer's state. */
class MainStateProvider(private val timerStore: TimerStore) {
    /**
     * The store's state is read again on each access. Nothing is cached here.
     */
    val timerState get() = timerStore.state
}
