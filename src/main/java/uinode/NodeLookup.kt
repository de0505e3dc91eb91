/*
 * Gives this package a modifier node's LayoutNode and, from it, the node chain and its outermost
 * coordinator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package uinode

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.requireLayoutNode

/** Compose ui's `DelegatableNodeKt.requireLayoutNode`; `LayoutNode.nodes` and `NodeChain.outerCoordinator`. */
object NodeLookup {
    internal fun requireLayoutNode(node: DelegatableNode): LayoutNode = node.requireLayoutNode()
}

/**
 * Goes through NodeAccess's JVM getter, because reading nodes here would resolve to this extension
 * itself.
 */
internal val LayoutNode.nodes: NodeChain get() = NodeAccess.nodes(this)

/**
 * Takes the same route as nodes, for the chain's outer coordinator.
 */
internal val NodeChain.outerCoordinator: androidx.compose.ui.node.NodeCoordinator get() = NodeAccess.outerCoordinator(this)
