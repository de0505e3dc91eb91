package m0

import androidx.compose.ui.graphics.Color
import color.ColorOps

/** Compose `Color` (boxed): `.a` = its packed value; static `b(alpha, c)` = `c.copy(alpha = alpha)` on packed values. */
typealias x_2 = Color

val Color.a: Long get() = value.toLong()

/**
 * Only alpha changes. The other channels and the colour space stay as given.
 */
fun Color.Companion.b(alpha: Float, color: Long): Long = ColorOps.withAlpha(alpha, color)
