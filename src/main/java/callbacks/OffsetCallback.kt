package callbacks

import android.content.res.Configuration
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * The block of an `offset {}` modifier (kind 9): the animated offset, rounded; in landscape only its
 * horizontal part, in portrait only its vertical part, so the panel follows the drag along the
 * screen's long side.
 */
class OffsetCallback(kind: Int, private val configuration: Configuration, private val offset: Animatable<Any?, *>) : c5.c_2 {
    init {
        // Any other kind fails when the callback is built, not later during layout.
        require(kind == 9) { "OffsetCallback: unknown kind $kind" }
    }

    override fun b(p0: Any?): Any? {
        // Throws ClassCastException if the animatable holds anything other than an `Offset`.
        val value = offset.value as Offset
        // `roundToInt` rounds half up: 12.5f gives 13 and -0.4f gives 0. A NaN coordinate throws.
        return if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) IntOffset(value.x.roundToInt(), 0)
        else IntOffset(0, value.y.roundToInt())
    }
}
