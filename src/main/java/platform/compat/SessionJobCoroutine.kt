package platform.compat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import tasks.TaskHandle

/** The job that [SessionCoroutine] launches: it first cancels the previous job and waits for its end. */
class SessionJobCoroutine(
    private val previousJob: TaskHandle?,
    @Suppress("unused") private val runner: SessionRunner,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the previous job has completed, not merely been asked to cancel; null
        // skips the wait.
        previousJob?.cancelAndJoin()
    }
}
