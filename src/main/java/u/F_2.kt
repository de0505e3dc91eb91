/*
 * Lets non-suspending callers drive the drag detector's suspend calls. Each method wraps one call
 * in a suspend lambda and starts it on the given continuation. The suppression permits the scope's
 * restricted suspend functions inside those lambdas.
 */
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package u

import androidx.compose.foundation.gestures.awaitDragOrCancellation
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Compose foundation's `DragGestureDetectorKt`, called with an explicit continuation: `c(scope, id,
 * onTouchSlopReached, c)` = `awaitTouchSlopOrCancellation`, `a(scope, id, c)` = `awaitDragOrCancellation`.
 */
object F_2 {
    /**
     * Returns the touch-slop result at once when no suspension is needed. Otherwise it returns
     * COROUTINE_SUSPENDED and later resumes the continuation. onTouchSlopReached receives each
     * change and its overshoot as untyped values.
     */
    fun c(scope: AwaitPointerEventScope, pointerId: PointerId, onTouchSlopReached: (Any?, Any?) -> Any?, continuation: Continuation<Any?>): Any? =
        (suspend { scope.awaitTouchSlopOrCancellation(pointerId) { change, over -> onTouchSlopReached(change, over) } })
            .startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Uses the same return convention; the result is the drag change, or null when the drag is
     * cancelled.
     */
    fun a(scope: AwaitPointerEventScope, pointerId: PointerId, continuation: Continuation<Any?>): Any? =
        (suspend { scope.awaitDragOrCancellation(pointerId) }).startCoroutineUninterceptedOrReturn(continuation)
}
