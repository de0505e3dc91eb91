/*
 * Runs HomeController.emitUpdates once for the held controller and request as a resumable state
 * machine. The flow collector comes in as the receiver: create stores it, and invokeSuspend reads
 * it back before making the call. The result is Unit.
 */
package home

import app.ui.throwOnFailure
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import model.UpdateRequest

class ScopedRunner(
    @JvmField val controller: HomeController,
    @JvmField val request: UpdateRequest,
    completion: Continuation<Any?>?,
) : U4.i(2, completion), (Any?, Any?) -> Any? {

    @JvmField
    var label = 0

    @JvmField
    var collector: Any? = null

    override fun create(o: Any?, c_: Continuation<Any?>): Continuation<Any?> {
        val runner = ScopedRunner(controller, request, c_)
        // Stored on the new instance because invokeSuspend runs on that instance and has no other
        // way to reach the receiver.
        runner.collector = o
        return runner
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as w5.h_2, o1 as Continuation<Any?>) as ScopedRunner).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                throwOnFailure(o)
                val flowCollector = collector as w5.h_2
                // Advanced before the call so a suspended emit resumes into branch 1, which only
                // rethrows a failure instead of emitting again.
                label = 1
                if (HomeController.emitUpdates(controller, flowCollector, request, this) === suspended) {
                    return suspended
                }
            }
            1 -> throwOnFailure(o)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
