package m0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.GraphicsLayerScope

/** Compose `GraphicsLayerScope`: `u` = size, `n(x)` / `o(y)` = translationX / translationY; `Size.b()` = minDimension. */
typealias Q_2 = GraphicsLayerScope

val GraphicsLayerScope.u: Size get() = size

fun Size.b(): Float = minDimension

fun GraphicsLayerScope.n(value: Float) {
    translationX = value
}

fun GraphicsLayerScope.o(value: Float) {
    translationY = value
}
