/*
 * Reads a pointer change's position delta and returns it through `.a` as a Long, either counting
 * consumption or ignoring it.
 */
package y0

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed
import l0.a

/** Compose ui's `PointerEventKt`: `g(change, ignoreConsumed)` = `positionChangeInternal`, packed. */
object n_2 {
    /**
     * With ignoreConsumed false, a change whose position is already consumed gives a zero delta.
     */
    fun g(change: PointerInputChange, ignoreConsumed: Boolean): Long =
        (if (ignoreConsumed) change.positionChangeIgnoreConsumed() else change.positionChange()).a
}
