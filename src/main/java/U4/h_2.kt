package U4

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The base of compiled restricted suspend lambdas (the standard library's
 * `RestrictedSuspendLambda(arity, completion)`, internal there): a suspend lambda whose context is
 * always empty, as a restricted scope such as `AwaitPointerEventScope` requires.
 */
abstract class h_2(arity: Int, completion: Continuation<Any?>?) : i(arity, completion) {
    /**
     * Empty whatever the completion's context is, so no dispatcher or job from a caller applies
     * inside.
     */
    override val context: CoroutineContext get() = EmptyCoroutineContext
}
