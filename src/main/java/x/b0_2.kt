package x

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

/** Foundation-layout's `PaddingValuesImpl(start, top, end, bottom)` (dp). */
typealias b0_2 = PaddingValues

/**
 * The arguments are dp as plain floats, in start, top, end, bottom order.
 */
fun b0_2(start: Float, top: Float, end: Float, bottom: Float) = PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
