/*
 * Kind 0 returns a haptic feedback type when p2 is non-null and differs from p1, otherwise null;
 * any other kind casts both arguments into a Pair.
 */
package app.ui.screen

import d3.a_2
import app.calendar.h0_2
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

@Suppress("UNCHECKED_CAST")
class PairMapper(val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            0 -> if (p1 != p2 && p2 != null) HapticFeedbackType(9) else null
            else -> Pair(p1 as a_2, p2 as h0_2)
        }
}
