package lambdas

import kotlin.coroutines.Continuation
import suspension.ResumeCallback

/** The suspend-lambda base ([U4.i]) as the Java copies extend it, with `create` on [ResumeCallback]s. */
abstract class SuspendingBlock(arity: Int, completion: ResumeCallback?) : U4.i(arity, completion), ResumeCallback {
    abstract fun create(value: Any?, completion: ResumeCallback): ResumeCallback

    /**
     * Other completions are wrapped in an object that delegates to them, so the abstract create
     * always gets a ResumeCallback.
     */
    final override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        create(value, completion as? ResumeCallback ?: object : ResumeCallback, Continuation<Any?> by completion {})
}
