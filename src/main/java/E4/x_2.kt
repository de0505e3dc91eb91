package E4

/** Vico's `ColumnCartesianLayerModel.Partial(series)`. */
typealias x_2 = com.patrykandpatrick.vico.core.cartesian.data.ColumnCartesianLayerModel.Partial
