/*
 * Wraps `graphicsLayer`, so a plain function can configure the layer; its return value is ignored.
 */
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/** Ui-graphics' `GraphicsLayerModifierKt`: `a(m, block)` = `graphicsLayer(block)`. */
object a_2 {
    fun a(modifier: Modifier, block: (GraphicsLayerScope) -> Any?): Modifier = modifier.graphicsLayer { block(this) }
}
