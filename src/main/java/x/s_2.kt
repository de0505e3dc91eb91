@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x

import T.callComposable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Foundation-layout's `ColumnKt`: `a(arrangement, alignment, c, changed)` = `columnMeasurePolicy`, the measure policy of `Column`. */
object s_2 {
    @Suppress("UNUSED_PARAMETER")
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy {
        var policy: MeasurePolicy? = null
        callComposable(composer, 0) { policy = columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
        return policy!!
    }
}
