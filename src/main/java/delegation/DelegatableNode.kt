package delegation

/** Compose ui's `DelegatableNode`. */
typealias DelegatableNode = androidx.compose.ui.node.DelegatableNode
