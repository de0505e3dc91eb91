@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package E4

import com.patrykandpatrick.vico.core.cartesian.data.ColumnCartesianLayerModel

/** Vico's `ColumnCartesianLayerModel.BuilderScope`: `.a` = the series added so far. */
typealias v_2 = ColumnCartesianLayerModel.BuilderScope

/**
 * Reached through the visibility checks suppressed at the top of the file.
 */
val ColumnCartesianLayerModel.BuilderScope.a get() = series
