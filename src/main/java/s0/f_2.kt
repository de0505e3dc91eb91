package s0

/** Compose's `ImageVector`. */
typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
