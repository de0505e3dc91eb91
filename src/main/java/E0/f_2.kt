/*
 * Casts a node to the modifier-node kind each call needs, then requests a redraw or a re-measure;
 * a node of the wrong kind throws ClassCastException.
 */
package E0

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement

/** Compose node helpers: `n(node)` = invalidateDraw, `o(node)` = invalidateMeasurement. */
object f_2 {
    fun n(node: Any) = (node as DrawModifierNode).invalidateDraw()

    fun o(node: Any) = (node as LayoutModifierNode).invalidateMeasurement()
}
