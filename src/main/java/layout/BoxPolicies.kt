/*
 * Exposes the measure policy of Box, which foundation keeps internal; the file-level suppression
 * lets this code name it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Foundation's `maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)`, the measure policy of `Box`. */
object BoxPolicies {
    /**
     * Forwards both arguments unchanged; no composer is needed.
     */
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}
