package x

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Spacer
import T.callComposable
import androidx.compose.ui.Alignment
import layout.BoxPolicies

/** Foundation-layout's `BoxKt`: `e(alignment, propagateMinConstraints)` = `maybeCachedBoxMeasurePolicy`. */
object p_2 {
    fun e(alignment: Alignment, propagateMinConstraints: Boolean) = BoxPolicies.boxMeasurePolicy(alignment, propagateMinConstraints)
    /** `a(m, c, changed)` = `Spacer(m)`. */
    fun a(modifier: Modifier, composer: Composer, changed: Int) = callComposable(composer, changed) { Spacer(modifier) }
}
