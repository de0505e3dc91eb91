@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package uinode

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/**
 * Compose ui's `ComposeUiNode.Companion`: the node factory and the setters that `Layout` applies
 * (`Constructor`, `SetMeasurePolicy`, `SetResolvedCompositionLocals`, `SetCompositeKeyHash`,
 * `SetModifier`). `ComposeUiNode` is internal, so the node type is seen as `Any?`.
 */
@OptIn(ExperimentalComposeUiApi::class)
object ComposeUiNodeOps {
    /**
     * Each call makes a new node.
     */
    val constructor: () -> Any = ComposeUiNode.Constructor
    /**
     * Casting the receiver to `Any?` removes the type check. Each setter must get a node made by
     * `constructor`, or its internal cast fails.
     */
    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy as Any?.(MeasurePolicy) -> Unit
    val setCompositionLocalMap = ComposeUiNode.SetResolvedCompositionLocals as Any?.(CompositionLocalMap) -> Unit
    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash as Any?.(Int) -> Unit
    val setModifier = ComposeUiNode.SetModifier as Any?.(Modifier) -> Unit
}
