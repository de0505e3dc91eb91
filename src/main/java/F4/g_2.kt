/*
 * Adds two extension calls to Vico's column merge mode that return the lowest and highest y value
 * it computes for a column layer model.
 */
package F4

import com.patrykandpatrick.vico.core.cartesian.data.ColumnCartesianLayerModel
import com.patrykandpatrick.vico.core.cartesian.layer.ColumnCartesianLayer

/** Vico's `ColumnCartesianLayer.MergeMode`: `b(model)` = getMinY, `a(model)` = getMaxY. */
typealias g_2 = ColumnCartesianLayer.MergeMode

fun ColumnCartesianLayer.MergeMode.b(model: ColumnCartesianLayerModel) = getMinY(model)

fun ColumnCartesianLayer.MergeMode.a(model: ColumnCartesianLayerModel) = getMaxY(model)
