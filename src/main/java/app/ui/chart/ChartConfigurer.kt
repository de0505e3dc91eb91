/*
 * Builds one chart model update. Each value array becomes a column series. The timestamps, series
 * keys, labels, granularity and settings week start are then set under the ChartKeys keys that
 * AxisLabelFormatter reads back.
 */
package app.ui.chart

import E4.a
import E4.b
import E4.v_2

import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.ColumnCartesianLayerModel

import androidx.compose.runtime.MutableState

import app.calendar.ChartUiState
import app.model.Granularity

class ChartConfigurer(valuesByKey: Map<String, IntArray>, timestamps: List<Long>, labels: ChartLabels,
                      granularity: Granularity, settingsLazy: MutableState<Any?>) : c5.c_2 {

    private val valuesByKey = valuesByKey
    private val timestamps = timestamps
    private val labels = labels
    private val granularity = granularity
    private val settingsLazy = settingsLazy

    /**
     * o must be a CartesianChartModelProducer.Transaction, or the cast throws.
     */
    override fun b(o: Any?): Any? {
        val ctx = o as CartesianChartModelProducer.Transaction
        val vko = valuesByKey
        ctx.add(
            ColumnCartesianLayerModel.Partial(
                v_2().apply {
                    // Series are added in the map's key order, the same key set stored under
                    // valueKeys; the !! holds because each key comes from the map itself.
                    vko.keys.forEach { key ->
                        series(vko[key]!!.asList())
                    }
                }.a
            )
        )

        // weekStart casts settingsLazy.value to ChartUiState, so that state must hold one when
        // this runs.
        ctx.b.apply {
            set(ChartKeys.timestamps, timestamps)
            set(ChartKeys.valueKeys, vko.keys)
            set(ChartKeys.labelSet, labels)
            set(ChartKeys.granularity, granularity)
            set(ChartKeys.weekStart, (settingsLazy.value as ChartUiState).weekStart)
        }
        return Unit
    }

}
