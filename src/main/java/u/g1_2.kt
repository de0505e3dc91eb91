@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package u

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/** Compose foundation's `awaitFirstDown`: `b(scope, requireUnconsumed, pass)`. */
object g1_2 {
    suspend fun b(scope: AwaitPointerEventScope, requireUnconsumed: Boolean, pass: PointerEventPass) =
        scope.awaitFirstDown(requireUnconsumed, pass)
}
