@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package U4

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.createFailure

/**
 * The base of compiled suspend lambdas (the standard library's `SuspendLambda(arity, completion)`,
 * internal there): a continuation that runs `invokeSuspend` with each result, a failure given as
 * the standard library's failure value, and hands the outcome to its completion.
 */
abstract class i(val arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            // createFailure wraps a failure so invokeSuspend receives the standard library's
            // failure value.
            invokeSuspend(result.exceptionOrNull()?.let { createFailure(it) } ?: result.getOrNull())
        } catch (e: Throwable) {
            // A throw inside invokeSuspend reaches the completion as a failure, or is dropped when
            // there is none.
            completion?.resumeWith(Result.failure(e))
            return
        }
        // A suspended lambda resumes later, so its completion waits.
        if (outcome !== COROUTINE_SUSPENDED) completion?.resumeWith(Result.success(outcome))
    }
}
