package E4

import com.patrykandpatrick.vico.core.cartesian.data.ColumnCartesianLayerModel

/** Vico's `ColumnCartesianLayerModel.Entry`: `.a` = x, `.b` = y. */
val ColumnCartesianLayerModel.Entry.a get() = x
/**
 * Both read straight from the entry; nothing is converted.
 */
val ColumnCartesianLayerModel.Entry.b get() = y
