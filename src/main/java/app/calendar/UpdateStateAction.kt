/*
 * Collector that writes each emitted flow value into the view model's uiState, with kind choosing
 * how the value is cast and which state fields it replaces.
 */
package app.calendar

import chart.ChartEntry
import entity.MetricEntry
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import recording.RecordingSummary

class UpdateStateAction(private val viewModel: WeekViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Kind 0 expects a List<MetricEntry>, kind 1 a RecordingSummary and any other kind a
        // WeekStats. A value of another type fails the cast with ClassCastException.
        when (kind) {
            0 -> {
                val entries = value as List<MetricEntry>
                // update reruns the lambda if uiState changes between read and write, so the copy
                // is always built from the latest state.
                viewModel.uiState.update { state ->
                    state.copy(
                        metricEntries = entries.map { ChartEntry(it.label, it.value) },
                        metricLabels = entries.map { it.label },
                    )
                }
            }
            1 -> {
                val recordings = value as RecordingSummary
                viewModel.uiState.update { it.copy(recordings = recordings) }
            }
            else -> {
                val weekStats = value as WeekStats
                // Only this branch clears isLoading.
                viewModel.uiState.update { it.copy(isLoading = false, weekStats = weekStats) }
            }
        }
    }
}
