/*
 * Draws the region picker's knob, a 24 dp circle in the theme's primary colour that is moved by
 * the picker's animated offset. The companion keeps one shared instance.
 */
package regionpicker

import T.callComposable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/** The picker's knob: a dot that follows the drag's offset. */
class RegionPickerContent {
    @Suppress("UNUSED_PARAMETER")
    fun Content(picker: RegionPickerState, composer: Composer, changed: Int) = callComposable(composer, 0) {
        Box(
            Modifier
                .offset {
                    // The offset is read inside the offset lambda, so a change moves the knob
                    // during layout without recomposing. The value is cast to Offset, so the
                    // animatable must hold one.
                    val value = picker.offset.value as Offset
                    // Pixel values are rounded to the nearest whole pixel: (10.6, -3.4) places the
                    // knob at (11, -3).
                    IntOffset(value.x.roundToInt(), value.y.roundToInt())
                }
                .size(24.dp)
                .background(MaterialTheme.colorScheme.primary, CircleShape),
        )
    }

    companion object {
        @JvmField
        val INSTANCE = RegionPickerContent()
    }
}
