package material

/** Material3 `ColorScheme`. */
typealias ColorScheme = androidx.compose.material3.ColorScheme
