package x

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/** Foundation-layout's `Arrangement`: `h(space, alignment)` = `spacedBy(space.dp, alignment)`. */
object l_2 {
    fun h(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(space.dp, alignment)

    /** `c` = `Arrangement.Top`. */
    val c: Arrangement.Vertical = Arrangement.Top

    /** `a` = `Arrangement.Start`. */
    val a: Arrangement.Horizontal = Arrangement.Start
}
