package vector

/** Compose `ImageVector`. */
typealias VectorIcon = androidx.compose.ui.graphics.vector.ImageVector
