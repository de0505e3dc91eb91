package P

import androidx.compose.material.ripple.RippleAlpha

/** Material ripple's `RippleAlpha`: `d` = pressedAlpha. */
typealias i = RippleAlpha

/**
 * The alpha used while the ripple is pressed.
 */
val RippleAlpha.d get() = pressedAlpha
