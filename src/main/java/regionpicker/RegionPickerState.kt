package regionpicker

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs
import kotlin.math.atan2

/** Tells which region a drag picked. */
fun interface RegionSelectionListener {
    /**
     * region is whatever element of the regions list the drag picked, or null when the drag picked
     * none.
     */
    fun onRegionSelected(region: Any?)
}

/**
 * The home picker: whether it is pressed and dragged, the drag's offset (springing back when
 * released), its radius in dp, and the regions: those available now, and the one the offset points
 * at once it is a quarter of the radius long (null while it is shorter or points at no available
 * region).
 */
class RegionPickerState(
    val regions: State<Any?>,
    val selectionListener: RegionSelectionListener,
    val dimensions: Dimensions,
    val density: Density,
    val scope: CoroutineScope,
) {
    /** The picker's size: `radius` in dp. */
    data class Dimensions(val radius: Float)

    val pressed = mutableStateOf<Any?>(false)
    val dragging = mutableStateOf<Any?>(false)

    @Suppress("UNCHECKED_CAST")
    val offset = Animatable(Offset.Zero, Offset.VectorConverter) as Animatable<Any?, AnimationVector>

    /**
     * The angle difference wraps into -180..180: angle 350 against a region at 10 gives (340 +
     * 540) % 360 - 180 = -20, so 20 degrees. The nearest region counts only within 45 degrees. An
     * empty list gives null.
     */
    val selectedRegion: State<Any?> = derivedStateOf {
        val value = offset.value as Offset
        /**
         * Distance is in px and radius in dp. With radius 80 at density 2, the radius is 160 px,
         * so offsets under 40 px select nothing.
         */
        if (value.getDistance() < dimensions.radius * density.density / 4f) return@derivedStateOf null
        /**
         * atan2 gives -180..180 degrees, with 0 pointing right. Compose y grows downward, so 90
         * points down.
         */
        val angle = Math.toDegrees(atan2(value.y, value.x).toDouble()).toFloat()
        (regions.value as List<*>).map { it as Region }.minByOrNull { region -> abs(((angle - region.angle + 540f) % 360f) - 180f) }
            ?.takeIf { abs(((angle - it.angle + 540f) % 360f) - 180f) <= 45f }
    }
}
