package app.timer

/** Is told of each timer event; Koin holds one per name (service, alarm, sound, session reset). */
fun interface TimerEventListener {
    /**
     * Called synchronously by TimerManager.update, in list order, on the caller's thread.
     */
    fun onEvent(state: TimerRuntimeState)
}
