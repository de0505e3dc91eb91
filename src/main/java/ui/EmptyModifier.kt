package ui

import androidx.compose.ui.Modifier

/** `Modifier` (the companion, the empty modifier): `instance` = `Modifier`. */
object EmptyModifier {
    val instance: Modifier = Modifier
}
