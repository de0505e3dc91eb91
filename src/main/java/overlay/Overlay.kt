package overlay

import T.callComposable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import home.RegionContentLambda
import regionpicker.Region
import regionpicker.RegionPickerState
import kotlin.math.cos
import kotlin.math.sin

/**
 * The regions around the panel while the picker is pressed: each region's item (the given
 * content) placed in its direction at the picker's radius, and the picker's knob in the middle.
 */
object Overlay {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun RegionOverlay(modifier: Modifier, picker: RegionPickerState, itemContent: Any?, extra: Any?, composer: Composer, changed: Int) =
        callComposable(composer, 0) {
            // Nothing is drawn unless pressed is exactly true; null counts as not pressed.
            if (picker.pressed.value == true) {
                val item = T.composableAs<(Any?, Composer, Int) -> Any?>(itemContent)
                Box(modifier, contentAlignment = Alignment.Center) {
                    Region.entries.forEach { region ->
                        val radians = Math.toRadians(region.angle.toDouble())
                        val radius = picker.dimensions.radius
                        // Polar placement with y growing downward: angle 0 is right, 90 down; e.g.
                        // radius 80 at -90 gives offset (0, -80).
                        Box(Modifier.offset((cos(radians) * radius).dp, (sin(radians) * radius).dp)) {
                            item(region, androidx.compose.runtime.currentComposer, 0)
                        }
                    }
                    // The knob is drawn last, so it sits above the region items.
                    RegionContentLambda(picker, 1).invoke(null, androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
}
