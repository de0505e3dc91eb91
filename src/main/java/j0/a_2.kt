package j0

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape

/**
 * The layer block of ui's `shadow(elevation)`: `a_2(elevation, elevation, shape, clip)` (dp; the
 * shape given as 0 = rectangle) sets the layer's shadow elevation, rectangle shape and clipping.
 */
class a_2(private val elevation: Float, @Suppress("UNUSED_PARAMETER") spot: Float, @Suppress("UNUSED_PARAMETER") shape: Int, private val clip: Boolean) :
    (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        // Elevation is in dp and the layer takes px. For example, 4dp at density 2.5 gives 10px.
        scope.shadowElevation = elevation * scope.density
        // The shape argument is ignored; the layer is always a rectangle.
        scope.shape = RectangleShape
        scope.clip = clip
    }
}
