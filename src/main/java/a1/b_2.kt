package a1

/** Compose `Density`. */
typealias b_2 = androidx.compose.ui.unit.Density
