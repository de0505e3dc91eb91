@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Q

import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.ui.unit.dp

/** Material3's floating-action-button elevation: `a()` = the default elevations (6 dp, 8 dp hovered). */
object Z1_2 {
    /**
     * Arguments are default, pressed, focused and hovered elevation: 6, 6, 6 and 8 dp.
     */
    fun a() = FloatingActionButtonElevation(6.dp, 6.dp, 6.dp, 8.dp)
}
