package graphics

import androidx.compose.ui.graphics.GraphicsLayerScope

/** Compose `GraphicsLayerScope`; `updateValue(v)` sets the layer's alpha. */
fun GraphicsLayerScope.updateValue(value: Float) {
    // An alpha of 0 is fully transparent and 1 is fully opaque.
    alpha = value
}
