package androidx.compose.foundation.layout

import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier

/**
 * R8 bag of foundation-layout's `SizeKt`: `d(m, fraction)` = `fillMaxSize(fraction)`, `e(m, fraction)`
 * = `fillMaxWidth(fraction)`; `v(m, 3)` = a two-parameter size modifier with both parameters
 * defaulted, read as `wrapContentHeight()` (the letter's target is uncertain; see
 * shared/library-names.md).
 */
object c_2 {
    /**
     * fraction runs 0 to 1 of the incoming max, e.g. 0.5f takes half.
     */
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    /**
     * Width only; the height stays as measured.
     */
    fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    fun v(modifier: Modifier, default: Int): Modifier {
        // Only mask 3, both parameters left out, is accepted; any other mask throws rather than
        // guess.
        require(default == 3) { "c_2.v: only the all-defaults call is known (mask $default)" }
        return modifier.wrapContentHeight()
    }

    /** `c(m, fraction)` = `fillMaxHeight(fraction)`. */
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)
    /** `f(m, height)` = `height(height.dp)`. */
    fun f(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    /** `n(m, size)` = `size(size.dp)`. */
    fun n(modifier: Modifier, size: Float): Modifier = modifier.size(androidx.compose.ui.unit.Dp(size))
    /** `u(m)` = `wrapContentWidth()`. */
    fun u(modifier: Modifier): Modifier = modifier.wrapContentWidth()
}
