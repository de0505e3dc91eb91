package x

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import layout.ColumnPolicies

/** Foundation-layout's `ColumnKt`: `a(arrangement, alignment, c, changed)` = `columnMeasurePolicy`. */
object s_2 {
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed)
}
