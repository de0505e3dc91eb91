/*
 * Draws Material3's spinning circular progress indicator from raw values inside callComposable,
 * taking each parameter's default from a bitmask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

import T.callComposable
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/**
 * Material3 indeterminate `CircularProgressIndicator(modifier, color, strokeWidth, trackColor,
 * strokeCap)`; colours packed, width in dp. Bit n of `default` marks parameter n as defaulted.
 */
object ProgressIndicators {
    /**
     * changed is not forwarded.
     */
    @Suppress("UNUSED_PARAMETER")
    fun circularProgressIndicator(
        modifier: Modifier?,
        color: Long,
        strokeWidth: Float,
        trackColor: Long,
        strokeCap: Int,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = callComposable(composer, 0) {
        fun isDefault(index: Int) = default and (1 shl index) != 0
        // A clear bit means the argument is used: packed colours are unpacked with Color(ULong),
        // widths become dp and strokeCap is wrapped as a StrokeCap. E.g. default 0b11100 keeps the
        // given modifier and colour but defaults the width, track and cap. A clear bit 0 with a
        // null modifier throws.
        CircularProgressIndicator(
            modifier = if (isDefault(0)) Modifier else modifier!!,
            color = if (isDefault(1)) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
            strokeWidth = if (isDefault(2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
            trackColor = if (isDefault(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
            strokeCap = if (isDefault(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else StrokeCap(strokeCap),
        )
    }
}
