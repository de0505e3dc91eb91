/*
 * Launches a coroutine in the given scope and returns its job typed as both Task and TaskHandle,
 * so Java callers can hold it as either.
 */
package tasks

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** kotlinx `launch(scope, context, start, block)`; a null context or start takes the default. */
object TaskLaunchers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun launch(scope: TaskScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, defaults: Int): Task {
        val job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)
        // A separate wrapper object that forwards every Job member to the launched job.
        return object : Task, TaskHandle, Job by job {}
    }
}
