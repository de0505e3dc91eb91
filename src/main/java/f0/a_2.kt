package f0

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** Compose ui's `ComposedModifierKt`: `a(m, factory)` = `composed(factory)`, the factory being a compiled `@Composable Modifier.() -> Modifier`. */
object a_2 {
    /**
     * The modifier's existing chain is kept, and composed appends the factory's element to it.
     */
    fun a(modifier: Modifier, factory: Any): Modifier = modifier.composed(factory = T.composableAs(factory))
}
