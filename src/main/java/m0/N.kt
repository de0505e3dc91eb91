package m0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Compose graphics helpers: `y(color)` = `Color(color).toArgb()` on a packed colour. */
object N {
    fun y(color: Long): Int = Color(color.toULong()).toArgb()
}
