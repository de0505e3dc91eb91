package F4

import com.patrykandpatrick.vico.core.cartesian.layer.ColumnCartesianLayer
import com.patrykandpatrick.vico.core.common.component.LineComponent

/** `F4.d_2(columns)` = Vico's `ColumnCartesianLayer.ColumnProvider.series(columns)`. */
@Suppress("UNCHECKED_CAST")
fun d_2(columns: List<*>): ColumnCartesianLayer.ColumnProvider = ColumnCartesianLayer.ColumnProvider.series(columns as List<LineComponent>)
