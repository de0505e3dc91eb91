package y2

import com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.core.common.data.ExtraStore

/** In ChartContentLambda, `y2.c_2(spacing, offset)` = Vico's `HorizontalAxis.ItemPlacer.aligned(spacing, offset)`. */
fun c_2(spacing: (ExtraStore) -> Int, offset: (ExtraStore) -> Int): HorizontalAxis.ItemPlacer =
    HorizontalAxis.ItemPlacer.aligned(spacing, offset)
