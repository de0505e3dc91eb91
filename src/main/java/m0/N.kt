package m0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb

/**
 * Compose ui-graphics helpers merged into one class: `y(color)` = `Color(color).toArgb()` on a packed
 * colour, `a` = `RectangleShape`, `d(argb)` = `Color(argb)` (packed, as compiled code holds colours).
 */
object N {
    /**
     * The input is a packed Color value, not an ARGB int. The result is an sRGB ARGB int.
     */
    fun y(color: Long): Int = Color(color.toULong()).toArgb()

    val a = RectangleShape

    /**
     * This is the reverse direction: an ARGB value in, a packed value out.
     */
    fun d(argb: Long): Long = Color(argb).value.toLong()
}
