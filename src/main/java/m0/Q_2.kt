package m0

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density

/** Compose `GraphicsLayerScope`: `u` = its density, `n(x)` / `o(y)` = translationX / translationY; `Density.b()` = pixels per dp. */
val GraphicsLayerScope.u: Density get() = this

/**
 * At 2.75, 16 dp is 44 px.
 */
fun Density.b(): Float = density

/**
 * The value is in pixels, not dp.
 */
fun GraphicsLayerScope.n(value: Float) {
    translationX = value
}

fun GraphicsLayerScope.o(value: Float) {
    translationY = value
}
