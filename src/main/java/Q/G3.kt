package Q

import T.callComposable
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Material3's `ProgressIndicatorKt`: `a(m, color, width, track, cap, c, changed, default)` = `CircularProgressIndicator(m)`. */
object G3 {
    /**
     * Only the modifier reaches the indicator. Colour, stroke width, track colour, cap and masks
     * are ignored, so it draws with Material3's defaults.
     */
    @Suppress("UNUSED_PARAMETER")
    fun a(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int) =
        callComposable(composer, 0) { CircularProgressIndicator(modifier) }
}
