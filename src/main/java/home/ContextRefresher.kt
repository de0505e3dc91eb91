/*
 * Runs the same single-step resumable flow, built only from this class's members. create copies
 * the instance with a new continuation, invoke starts that copy, and invokeSuspend calls
 * Loader.load with the held context and returns Unit.
 */
package home

import android.content.Context
import app.ui.throwOnFailure
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import loader.Loader
import kotlinx.coroutines.CoroutineScope

class ContextRefresher(
    @JvmField val appContext: Context,
    completion: Continuation<Any?>?,
) : U4.i(2, completion), (Any?, Any?) -> Any? {

    @JvmField
    var label = 0

    override fun create(o: Any?, c_: Continuation<Any?>): Continuation<Any?> {
        return ContextRefresher(appContext, c_)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as CoroutineScope, o1 as Continuation<Any?>) as ContextRefresher).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                throwOnFailure(o)
                // Advanced before the call. A suspended load later resumes into branch 1, which
                // only rethrows a failed result and then finishes.
                label = 1
                if (Loader.load(appContext, this) === suspended) {
                    return suspended
                }
            }
            1 -> throwOnFailure(o)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
