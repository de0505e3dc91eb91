package ui

/** Compose `Modifier`. */
typealias UiModifier = androidx.compose.ui.Modifier
