package E4

import com.patrykandpatrick.vico.core.cartesian.data.ColumnCartesianLayerModel

/** Vico's `ColumnCartesianLayerModel`: `.a` = its entries, series after series. */
typealias z_2 = ColumnCartesianLayerModel

val ColumnCartesianLayerModel.a get() = ArrayList(series.flatten())
