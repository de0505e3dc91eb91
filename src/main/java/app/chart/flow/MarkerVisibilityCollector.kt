@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package app.chart.flow

import l0.b_2
import l0.d
import l0.e
import l0.f
import l0.h

import u.g1_2

import y0.A
import y0.a
import y0.b
import y0.c
import y0.d
import y0.e
import y0.h_2
import y0.i
import y0.j
import y0.o_2
import y0.p_2
import y0.y_2

/**
 * Segue un tocco di tipo 3 o 4: oltre lo slop, entro il timeout di
 * `scope.d()`, chiede a `owner.onSlopExceeded` se prendere il gesto e in quel
 * caso consuma gli eventi successivi dello stesso puntatore.
 */
class MarkerVisibilityCollector(
    private val owner: MarkerOwner,
) {
    /**
     * Only pointer types 3 and 4 are followed. A down whose position lies outside the size is
     * observed in the Main pass unless `ignoreBounds` is set.
     */
    suspend fun collect(scope: y_2) {
        val down = g1_2.b(scope, true, h_2.Initial)
        // solo i tipi di puntatore 3 e 4
        if (down.i != 3 && down.i != 4) return

        val downPosition = down.c
        // The size packs the width into the high 32 bits and the height into the low 32 bits.
        val isInBounds = b_2.e(downPosition) >= 0f &&
            b_2.e(downPosition) < (scope.j.A shr 32).toInt() &&
            b_2.f(downPosition) >= 0f &&
            b_2.f(downPosition) < (scope.j.A and 0xFFFFFFFFL).toInt()
        val priority = if (!owner.ignoreBounds && !isInBounds) h_2.Main else h_2.Initial

        var currentEntry: p_2?
        while (true) {
            val matchEntries = scope.a(priority).a
            currentEntry = matchEntries.firstOrNull { entry ->
                !entry.b() && o_2.a(entry.a, down.a) && entry.d
            }
            if (currentEntry == null) break
            // Once the elapsed time since the down reaches `scope.d().c()`, the gesture is dropped
            // even if it later moves.
            if (currentEntry.b - down.b >= scope.d().c()) {
                currentEntry = null
                break
            }
            val outOfSlop = b_2.d(b_2.h(currentEntry.c, down.c)) > scope.d().e()
            if (outOfSlop) break
        }

        // The first entry beyond slop is consumed. Every later entry for the same pointer is also
        // consumed until none matches.
        if (currentEntry != null && owner.onSlopExceeded()) {
            currentEntry.a()
            while (true) {
                val nextEntry = scope.a(h_2.Initial)
                    .a
                    .firstOrNull { entry ->
                        !entry.b() &&
                            o_2.a(entry.a, down.a) &&
                            entry.d
                    } ?: return
                nextEntry.a()
            }
        }
    }
}
