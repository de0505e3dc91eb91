package y0

/** Compose `PointerEventPass` (Initial, Main, Final). */
typealias h_2 = androidx.compose.ui.input.pointer.PointerEventPass
