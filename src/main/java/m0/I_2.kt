package m0

/** Compose's `Outline.Generic(path)`. */
typealias I_2 = androidx.compose.ui.graphics.Outline.Generic
