package f0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ui.ModifierMaterializer

/** Compose ui's `ComposedModifierKt`: `c(c, m)` = `materializeModifier`. */
object a_2 {
    fun c(composer: Composer, modifier: Modifier): Modifier = ModifierMaterializer.materialize(composer, modifier)
}
