package f0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import ui.ModifierMaterializer

/** Compose ui's `ComposedModifierKt`: `c(c, m)` = `materializeModifier`. */
object a_2 {
    fun c(composer: Composer, modifier: Modifier): Modifier = ModifierMaterializer.materialize(composer, modifier)

    /** `a(m, factory)` = `composed(factory)`, the factory being a compiled `@Composable Modifier.() -> Modifier`. */
    fun a(modifier: Modifier, factory: Any): Modifier = modifier.composed(factory = T.composableAs(factory))
}
