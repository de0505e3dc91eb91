package m0

/** Compose's `Path`. */
typealias j_2 = androidx.compose.ui.graphics.Path
