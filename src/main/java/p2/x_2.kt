package p2

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Helpers merged into one class: `W(value)` = `value.sp`. */
object x_2 {
    fun W(value: Double): TextUnit = value.sp
}
