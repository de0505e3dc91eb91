package f0

import androidx.compose.ui.Modifier

/** Compose `Modifier`: `g(other)` = `then(other)`. */
typealias q_2 = Modifier

fun Modifier.g(other: Modifier): Modifier = then(other)
