package x

import androidx.compose.ui.Alignment
import layout.BoxPolicies

/** Foundation-layout's `BoxKt`: `e(alignment, propagateMinConstraints)` = `maybeCachedBoxMeasurePolicy`. */
object p_2 {
    fun e(alignment: Alignment, propagateMinConstraints: Boolean) = BoxPolicies.boxMeasurePolicy(alignment, propagateMinConstraints)
}
