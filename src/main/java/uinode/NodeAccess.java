package uinode;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.node.NodeCoordinator;

/**
 * Reads members of Compose ui's internal node classes by their JVM names (a Kotlin extension of the
 * same name would call itself).
 */
final class NodeAccess {
    private NodeAccess() {
    }

    static NodeChain nodes(LayoutNode node) {
        // `$ui_release` is the JVM name Kotlin gives the ui module's internal members; a rename
        // there stops this file compiling.
        return node.getNodes$ui_release();
    }

    static NodeCoordinator outerCoordinator(NodeChain chain) {
        return chain.getOuterCoordinator$ui_release();
    }

    static Modifier.Node tail(NodeCoordinator coordinator) {
        return coordinator.getTail();
    }
}
