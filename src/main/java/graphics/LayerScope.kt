package graphics

import androidx.compose.ui.graphics.GraphicsLayerScope

/** Compose `GraphicsLayerScope`; `updateValue(v)` sets the layer's alpha. */
typealias LayerScope = GraphicsLayerScope

fun GraphicsLayerScope.updateValue(value: Float) {
    alpha = value
}
