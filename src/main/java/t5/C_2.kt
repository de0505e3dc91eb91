@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t5

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.unboxState
import kotlinx.coroutines.withContext

/**
 * Coroutine builders merged into one class: `u` = `launch` (mask 3: default context and start),
 * `b` = `CoroutineScope(context)`, `d` = `SupervisorJob()`, `g` = `coroutineScope`, `E(context, block,
 * continuation)` = `withContext` called with an explicit continuation, `e` = the job state
 * `COMPLETING_WAITING_CHILDREN`, `C(state)` = `unboxState`.
 */
object C_2 {
    /**
     * Bit 1 of `mask` ignores `context` and uses EmptyCoroutineContext. Bit 2 ignores `start` and
     * uses DEFAULT. With a bit clear, the matching argument must be non-null, or `!!` throws.
     */
    @Suppress("UNCHECKED_CAST")
    fun u(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int) =
        scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
            block as suspend CoroutineScope.() -> Unit
        )

    fun b(context: CoroutineContext) = CoroutineScope(context)

    fun d() = SupervisorJob()

    /**
     * The result is either COROUTINE_SUSPENDED, with the value delivered later through
     * `continuation`, or the block's result returned directly.
     */
    @Suppress("UNCHECKED_CAST")
    fun E(context: CoroutineContext, block: Any, continuation: Continuation<Any?>): Any? =
        (suspend { withContext(context, block as suspend CoroutineScope.() -> Any?) })
            .startCoroutineUninterceptedOrReturn(continuation)

    /** `E(context, block)` = `withContext` from a suspend caller. */
    @JvmName("withContextFromSuspend")
    @Suppress("UNCHECKED_CAST")
    suspend fun E(context: CoroutineContext, block: Any): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)

    @Suppress("UNCHECKED_CAST")
    suspend fun g(block: Any): Any? = coroutineScope(block as suspend CoroutineScope.() -> Any?)

    /**
     * This is compared by identity against job states, so it must stay the library's own instance.
     */
    val e: Any = COMPLETING_WAITING_CHILDREN

    fun C(state: Any?): Any? = state.unboxState()
}
