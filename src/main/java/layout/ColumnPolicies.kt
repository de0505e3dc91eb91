/*
 * Builds the measure policy of a Column from its arrangement and alignment by running foundation's
 * internal builder inside callComposable with the caller's composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import T.callComposable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Foundation's `columnMeasurePolicy(verticalArrangement, horizontalAlignment)`, the measure policy of `Column`. */
object ColumnPolicies {
    @Suppress("UNUSED_PARAMETER")
    fun columnMeasurePolicy(
        verticalArrangement: Arrangement.Vertical,
        horizontalAlignment: Alignment.Horizontal,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy {
        var policy: MeasurePolicy? = null
        // policy is set only inside the block, so the block must run before callComposable returns
        // or the `!!` below throws a NullPointerException; changed is not forwarded.
        callComposable(composer, 0) { policy = columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
        return policy!!
    }
}
