package E0

import uinode.ComposeUiNodeOps

/**
 * Compose ui's `ComposeUiNode.Companion` (the readable twin is `uinode.ComposeUiNodeOps`): `b`
 * Constructor, `d` SetModifier, `e` SetResolvedCompositionLocals, `f` SetMeasurePolicy, `g`
 * SetCompositeKeyHash.
 */
object j_2 {
    val b get() = ComposeUiNodeOps.constructor
    val d get() = ComposeUiNodeOps.setModifier
    val e get() = ComposeUiNodeOps.setCompositionLocalMap
    val f get() = ComposeUiNodeOps.setMeasurePolicy
    val g get() = ComposeUiNodeOps.setCompositeKeyHash
}
