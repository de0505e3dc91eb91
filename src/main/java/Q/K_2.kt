package Q

/** Material3 `ButtonColors`. */
typealias K_2 = androidx.compose.material3.ButtonColors
