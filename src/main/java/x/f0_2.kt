/*
 * Builds Row's measure policy for a given arrangement and alignment within a composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x

import T.callComposable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Foundation-layout's `RowKt`: `b(arrangement, alignment, c, changed)` = `rowMeasurePolicy`, the measure policy of `Row`. */
object f0_2 {
    /**
     * The changed argument is not read.
     */
    @Suppress("UNUSED_PARAMETER")
    fun b(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy {
        // Filled in by the block below and returned after it.
        var policy: MeasurePolicy? = null
        callComposable(composer, 0) { policy = rowMeasurePolicy(horizontalArrangement, verticalAlignment) }
        // Relies on callComposable running the block before it returns; otherwise the !! throws
        // NullPointerException.
        return policy!!
    }
}
