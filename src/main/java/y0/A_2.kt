package y0

/** Compose `PointerInputScope`. */
typealias A_2 = androidx.compose.ui.input.pointer.PointerInputScope
