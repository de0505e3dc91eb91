package home

import androidx.compose.ui.graphics.GraphicsLayerScope
import regionpicker.RegionPickerState

/** The panel's layer (kind 0): slightly smaller while the picker is pressed. */
class RegionLayerBlock(private val picker: RegionPickerState, @Suppress("UNUSED_PARAMETER") kind: Int) : c5.c_2 {
    override fun b(p0: Any?): Any? {
        // Comparing with true treats a null as not pressed, so only a pressed picker scales to
        // 95%.
        val scale = if (picker.pressed.value == true) 0.95f else 1f
        (p0 as GraphicsLayerScope).scaleX = scale
        p0.scaleY = scale
        return Unit
    }
}
