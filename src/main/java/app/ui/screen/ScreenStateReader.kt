package app.ui.screen

import kotlin.math.atan2
import kotlin.math.roundToInt

/**
 * Reads the pie picker's state for snapshot observers: kind 0 the highlighted option (`items`),
 * else works it out: the option whose slice holds the pointer's offset from the press, once the
 * pointer is 24 dp away from it (slice 0 is at the top, the others follow clockwise).
 */
class ScreenStateReader(val state: ScreenState, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 0) return state.items.value
        val options = state.currentOptions()
        val offset = state.animator.value as androidx.compose.ui.geometry.Offset
        // Within 24 dp of the press nothing is picked. Multiplying by density turns dp into
        // pixels.
        if (options.isEmpty() || offset.getDistance() < with(state.density) { 24f * density }) return null
        val slice = 360f / options.size
        // atan2 measures from +x with y pointing down. Adding 90 puts 0 at the top, e.g. straight
        // up (0, -1) gives -90 + 90 = 0.
        val angle = Math.toDegrees(atan2(offset.y, offset.x).toDouble()).toFloat() + 90f
        // Adding 360 keeps the angle positive, and rounding picks the nearest slice centre, e.g. 4
        // options at angle 100 give 460 / 90 ≈ 5.1, then 5 % 4 = 1.
        return options[((angle + 360f) / slice).roundToInt() % options.size]
    }
}
