/*
 * Shortcuts to Arrangement values for layout code.
 */
package x

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/** Foundation-layout's `Arrangement`: `h(space, alignment)` = `spacedBy(space.dp, alignment)`. */
object l_2 {
    /**
     * space is in dp: h(8f, Alignment.CenterHorizontally) puts 8 dp between children and centres
     * the group.
     */
    fun h(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(space.dp, alignment)

    /** `a` = Start, `c` = Top. */
    val a: Arrangement.Horizontal = Arrangement.Start
    val c: Arrangement.Vertical = Arrangement.Top
    /**
     * Center serves both rows and columns.
     */
    val e: Arrangement.HorizontalOrVertical = Arrangement.Center
}
