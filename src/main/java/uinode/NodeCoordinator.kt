@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package uinode

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Compose ui's `NodeCoordinator` (internal), seen through its public interface `LayoutCoordinates`:
 * `tail` = its last modifier node, `measuredSize` = its measured size as a packed `IntSize` (a
 * coordinator's `size` is its measured size), `localToRoot(packedOffset)` = `localToRoot(Offset)` on
 * packed values.
 */
typealias NodeCoordinator = LayoutCoordinates

/**
 * Throws `ClassCastException` unless these coordinates are Compose's internal `NodeCoordinator`.
 */
val LayoutCoordinates.tail: Modifier.Node get() = NodeAccess.tail(this as androidx.compose.ui.node.NodeCoordinator)

/**
 * A packed `IntSize`: width in the high 32 bits, height in the low.
 */
val LayoutCoordinates.measuredSize: Long get() = size.packedValue

/**
 * Takes and returns packed `Offset` bits, two floats in one `Long`.
 */
fun LayoutCoordinates.localToRoot(position: Long): Long = localToRoot(Offset(position)).packedValue
