/*
 * Runs Loader.load with the held application context as a resumable state machine. invoke makes a
 * fresh copy through create and starts it, and the finished result is Unit.
 */
package home

import android.content.Context
import app.ui.throwOnFailure
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import loader.Loader
import kotlinx.coroutines.CoroutineScope

class ContextLoader(
    @JvmField val appContext: Context,
    completion: Continuation<Any?>?,
) : U4.i(2, completion), (Any?, Any?) -> Any? {

    @JvmField
    var label = 0

    override fun create(o: Any?, c_: Continuation<Any?>): Continuation<Any?> {
        return ContextLoader(appContext, c_)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as CoroutineScope, o1 as Continuation<Any?>) as ContextLoader).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                throwOnFailure(o)
                // Set before the call so that, if the load suspends, resumption enters branch 1
                // and only checks for failure instead of loading a second time.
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
