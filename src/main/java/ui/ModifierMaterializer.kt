package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Compose ui's `Composer.materialize(modifier)` (JVM name `materializeModifier`), which `Layout` applies to its modifier. */
object ModifierMaterializer {
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
