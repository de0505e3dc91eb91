package x

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import layout.ColumnPolicies

/** Foundation-layout's `ColumnKt`: `a(arrangement, alignment, c, changed)` = `columnMeasurePolicy`. */
object s_2 {
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, changed)
}
