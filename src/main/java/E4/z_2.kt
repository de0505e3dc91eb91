package E4

import com.patrykandpatrick.vico.core.cartesian.data.ColumnCartesianLayerModel

/** Vico's `ColumnCartesianLayerModel`: `.a` = its entries, series after series. */
typealias z_2 = ColumnCartesianLayerModel

/**
 * A new flat list on each read, e.g. series [[a, b], [c]] give [a, b, c].
 */
val ColumnCartesianLayerModel.a get() = ArrayList(series.flatten())

/** `d` = minX, `e` = maxX, `j` = extraStore. */
val ColumnCartesianLayerModel.d get() = minX

val ColumnCartesianLayerModel.e get() = maxX

val ColumnCartesianLayerModel.j get() = extraStore
