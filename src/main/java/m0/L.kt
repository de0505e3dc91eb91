package m0

/** Compose's `Outline`. */
typealias L = androidx.compose.ui.graphics.Outline
