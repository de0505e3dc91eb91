package chart

import com.patrykandpatrick.vico.core.cartesian.data.ColumnCartesianLayerModel

/** Vico's `ColumnCartesianLayerModel.BuilderScope`; `series` = its list of series. */
val ColumnCartesianLayerModel.BuilderScope.series: MutableList<List<ColumnCartesianLayerModel.Entry>>
    get() = SeriesAccess.series(this)
