package pointer

/** Compose `PointerEventPass`. */
typealias PointerPass = androidx.compose.ui.input.pointer.PointerEventPass
