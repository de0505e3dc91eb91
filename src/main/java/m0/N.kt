package m0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

/** Compose ui-graphics helpers merged into one class: `a` = `RectangleShape`, `d(argb)` = `Color(argb)` (packed, as compiled code holds colours). */
object N {
    val a = RectangleShape

    fun d(argb: Long): Long = Color(argb).value.toLong()
}
