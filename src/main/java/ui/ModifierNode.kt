package ui

/** Compose `Modifier.Node`. */
typealias ModifierNode = androidx.compose.ui.Modifier.Node
