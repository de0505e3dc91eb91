/*
 * Shifts a slice's graphics layer along an angle built from its index, the option count and
 * radius, by a distance scaled with config.scale.
 */
package app.ui.screen

import androidx.compose.ui.graphics.GraphicsLayerScope
import m0.b
import m0.n
import m0.o
import m0.u
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

class PieSliceOffset(
    val index: Int,
    val state: ScreenState,
    val radius: Float,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        val sliceAngle = 360f / state.currentOptions().size
        val startAngle = index * sliceAngle - 90f
        // With 4 options and index 1, sliceAngle is 90 and startAngle is 0, so the angle is
        // radius/2 − 45 degrees, converted to radians.
        val angle = (radius / 2f + (startAngle - sliceAngle / 2f)).toDouble() * PI / 180.0

        val config = state.config
        // Push the slice outwards along its bisecting angle.
        val layoutDistance = graphicsLayer.u.b() * config.scale / 2f
        // The factor is 0.7, so the shift is 70% of layoutDistance.
        val offsetDistance = ((0.6f / 2f + 0.4f) * layoutDistance).toDouble()
        graphicsLayer.n((cos(angle) * offsetDistance).toFloat())
        graphicsLayer.o((sin(angle) * offsetDistance).toFloat())
    }
}
