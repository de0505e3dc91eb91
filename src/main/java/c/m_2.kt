package c

/** A setup step that SetupCoroutine runs on its owner's dispatcher. */
fun interface m_2 {
    /**
     * May suspend; the caller's coroutine decides the dispatcher.
     */
    suspend fun run()
}
