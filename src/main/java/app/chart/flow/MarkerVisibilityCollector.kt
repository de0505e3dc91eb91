@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package app.chart.flow

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

import l0.b_2
import l0.d
import l0.e
import l0.f
import l0.h

import y0.A
import y0.c
import y0.i
import y0.o_2

/**
 * Segue un tocco di tipo 3 o 4: oltre lo slop, entro il timeout di
 * `scope.viewConfiguration`, chiede a `owner.onSlopExceeded` se prendere il gesto e in quel
 * caso consuma gli eventi successivi dello stesso puntatore.
 */
class MarkerVisibilityCollector(
    private val owner: MarkerOwner,
) {
    /**
     * Only pointer types 3 and 4 are followed. A down whose position lies outside the size is
     * observed in the Main pass unless `ignoreBounds` is set.
     */
    suspend fun collect(scope: AwaitPointerEventScope) {
        val down = scope.awaitFirstDown(true, PointerEventPass.Initial)
        // solo i tipi di puntatore 3 e 4
        if (down.i != 3 && down.i != 4) return

        val downPosition = down.c
        // The size packs the width into the high 32 bits and the height into the low 32 bits.
        val isInBounds = b_2.e(downPosition) >= 0f &&
            b_2.e(downPosition) < (scope.size.A shr 32).toInt() &&
            b_2.f(downPosition) >= 0f &&
            b_2.f(downPosition) < (scope.size.A and 0xFFFFFFFFL).toInt()
        val priority = if (!owner.ignoreBounds && !isInBounds) PointerEventPass.Main else PointerEventPass.Initial

        var currentEntry: PointerInputChange?
        while (true) {
            val matchEntries = scope.awaitPointerEvent(priority).changes
            currentEntry = matchEntries.firstOrNull { entry ->
                !entry.isConsumed && o_2.a(entry.id, down.id) && entry.pressed
            }
            if (currentEntry == null) break
            // Once the elapsed time since the down reaches `scope.viewConfiguration.longPressTimeoutMillis`, the gesture is dropped
            // even if it later moves.
            if (currentEntry.uptimeMillis - down.uptimeMillis >= scope.viewConfiguration.longPressTimeoutMillis) {
                currentEntry = null
                break
            }
            val outOfSlop = b_2.d(b_2.h(currentEntry.c, down.c)) > scope.viewConfiguration.handwritingSlop
            if (outOfSlop) break
        }

        // The first entry beyond slop is consumed. Every later entry for the same pointer is also
        // consumed until none matches.
        if (currentEntry != null && owner.onSlopExceeded()) {
            currentEntry.consume()
            while (true) {
                val nextEntry = scope.awaitPointerEvent(PointerEventPass.Initial)
                    .changes
                    .firstOrNull { entry ->
                        !entry.isConsumed &&
                            o_2.a(entry.id, down.id) &&
                            entry.pressed
                    } ?: return
                nextEntry.consume()
            }
        }
    }
}
