package app.ui.chart

import E4.a
import E4.b
import E4.b_2
import E4.v_2
import E4.x_2

import T.Y_2

import app.calendar.ChartUiState
import app.model.Granularity

class ChartConfigurer(valuesByKey: Map<String, IntArray>, timestamps: List<Long>, labels: ChartLabels,
                      granularity: Granularity, settingsLazy: Y_2) : c5.c_2 {

    private val valuesByKey = valuesByKey
    private val timestamps = timestamps
    private val labels = labels
    private val granularity = granularity
    private val settingsLazy = settingsLazy

    override fun b(o: Any?): Any? {
        val ctx = o as b_2
        val vko = valuesByKey
        // One line entry per key is added in the map's key order.
        ctx.a.add(
            x_2(
                v_2().apply {
                    vko.keys.forEach { key ->
                        series(vko[key]!!.asList())
                    }
                }.a
            )
        )

        ctx.b.apply {
            // These extras are what the date axis formatter reads back with the same keys, so
            // every key it reads must be stored here.
            b(ChartKeys.timestamps, timestamps)
            b(ChartKeys.valueKeys, vko.keys)
            b(ChartKeys.labelSet, labels)
            b(ChartKeys.granularity, granularity)
            // Throws if the settings value is not a ChartUiState.
            b(ChartKeys.weekStart, (settingsLazy.value as ChartUiState).weekStart)
        }
        return Unit
    }

}
