package y0

import androidx.compose.ui.input.pointer.PointerInputChange

/** `PointerInputChange`; `a()` = `consume()`. */
typealias p_2 = PointerInputChange

fun PointerInputChange.a() = consume()
