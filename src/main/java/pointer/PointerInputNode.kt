package pointer

/** Compose `PointerInputScope`. */
typealias PointerInputNode = androidx.compose.ui.input.pointer.PointerInputScope
