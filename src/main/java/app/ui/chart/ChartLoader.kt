/*
 * Starts a chart load by handing the repository and a ChartConfigurer, built from the constructor
 * values, to E4.h_2 together with null.
 */
package app.ui.chart

import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer

import androidx.compose.runtime.MutableState

import app.model.Granularity

import t5.C_2
import kotlinx.coroutines.Dispatchers

class ChartLoader(private val repository: CartesianChartModelProducer, valuesByKey: Map<String, IntArray>, timestamps: List<Long>,
                  labels: ChartLabels, granularity: Granularity, settingsLazy: MutableState<Any?>) {

    private val valuesByKey = valuesByKey
    private val timestamps = timestamps

    private val labelSet = labels
    private val granularity = granularity
    private val settingsLazy = settingsLazy

    /**
     * It must be called from a coroutine. Each call builds a fresh ChartConfigurer from the same
     * captured values, and settingsLazy.value is only read when that configurer runs.
     */
    suspend fun load() {
        C_2.E(Dispatchers.Default, E4.h_2(repository,
                ChartConfigurer(
                    settingsLazy = settingsLazy,
                    timestamps = timestamps,
                    labels = labelSet,
                    granularity = granularity,
                    valuesByKey = valuesByKey),
                null
                 ))
    }
}
