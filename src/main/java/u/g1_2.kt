/*
 * Offers awaitFirstDown both as a plain suspend call and as a call that takes an explicit
 * continuation, for code that cannot suspend.
 */
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package u

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Compose foundation's `awaitFirstDown`: `b(scope, requireUnconsumed, pass)`. */
object g1_2 {
    /**
     * Passes requireUnconsumed and pass through unchanged, whereas c fixes requireUnconsumed to
     * false and ignores mask.
     */
    suspend fun b(scope: AwaitPointerEventScope, requireUnconsumed: Boolean, pass: PointerEventPass) =
        scope.awaitFirstDown(requireUnconsumed, pass)

    /** `c(scope, c, 2)` = `awaitFirstDown(requireUnconsumed = false)`, called with an explicit continuation. */
    @Suppress("UNUSED_PARAMETER")
    fun c(scope: AwaitPointerEventScope, continuation: kotlin.coroutines.Continuation<Any?>, mask: Int): Any? =
        (suspend { scope.awaitFirstDown(requireUnconsumed = false) }).startCoroutineUninterceptedOrReturn(continuation)
}
