@file:Suppress("UNCHECKED_CAST")

package F4

import com.patrykandpatrick.vico.core.cartesian.axis.Axis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerRangeProvider
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.core.cartesian.layer.ColumnCartesianLayer
import com.patrykandpatrick.vico.core.common.Position
import com.patrykandpatrick.vico.core.common.component.TextComponent
import com.patrykandpatrick.vico.core.common.data.CartesianLayerDrawingModelInterpolator
import com.patrykandpatrick.vico.core.common.data.ExtraStore

/**
 * Vico's `ColumnCartesianLayer`: `.i` = its drawing-model key, `.d` = its merge-mode provider (both
 * protected in Vico 2.1.2, read by reflection).
 */
typealias j_2 = ColumnCartesianLayer

/**
 * The getter is protected, so it is looked up again on every read. A key of any other type throws
 * ClassCastException.
 */
val ColumnCartesianLayer.i: ExtraStore.Key<*>
    get() = ColumnCartesianLayer::class.java.getDeclaredMethod("getDrawingModelKey").apply { isAccessible = true }.invoke(this) as ExtraStore.Key<*>

/**
 * Resolved once, on first use of this file. The parameter list must match the constructor's JVM
 * signature exactly, or the lookup throws NoSuchMethodException.
 */
private val keyedConstructor = ColumnCartesianLayer::class.java.getDeclaredConstructor(
    ColumnCartesianLayer.ColumnProvider::class.java, Float::class.javaPrimitiveType, Function1::class.java, TextComponent::class.java,
    Position.Vertical::class.java, CartesianValueFormatter::class.java, Float::class.javaPrimitiveType,
    CartesianLayerRangeProvider::class.java, Axis.Position.Vertical::class.java, CartesianLayerDrawingModelInterpolator::class.java,
    ExtraStore.Key::class.java,
).apply { isAccessible = true }

/**
 * `F4.j_2(columnProvider, spacing, mergeMode, dataLabelPosition, dataLabelValueFormatter,
 * rangeProvider, drawingModelInterpolator, drawingModelKey)` = the (protected) `ColumnCartesianLayer`
 * constructor that takes the drawing-model key, with no data label, no label rotation and no
 * vertical axis position, which the code keys it on.
 */
fun j_2(
    columnProvider: ColumnCartesianLayer.ColumnProvider, columnCollectionSpacingDp: Float, mergeMode: c5.c_2,
    dataLabelPosition: Position.Vertical, dataLabelValueFormatter: CartesianValueFormatter,
    rangeProvider: CartesianLayerRangeProvider, drawingModelInterpolator: Any, drawingModelKey: ExtraStore.Key<*>,
): ColumnCartesianLayer = keyedConstructor.newInstance(
    columnProvider, columnCollectionSpacingDp, mergeMode, null, dataLabelPosition, dataLabelValueFormatter, 0f, rangeProvider, null,
    drawingModelInterpolator, drawingModelKey,
)

/**
 * Each read fetches the provider again and builds a new wrapper around it.
 */
val ColumnCartesianLayer.d: c5.c_2
    get() {
        // The provider maps an ExtraStore to a MergeMode. The cast is unchecked, so a mismatch
        // shows only when it is called.
        val provider = ColumnCartesianLayer::class.java.getDeclaredMethod("getMergeMode").apply { isAccessible = true }
            .invoke(this) as (ExtraStore) -> ColumnCartesianLayer.MergeMode
        // The wrapper casts its argument to ExtraStore, so anything else throws
        // ClassCastException.
        return c5.c_2 { provider(it as ExtraStore) }
    }
