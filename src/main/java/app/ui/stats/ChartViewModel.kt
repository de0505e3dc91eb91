package app.ui.stats

import androidx.lifecycle.ViewModel
import app.model.Granularity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** The chart's data: the x values (dates) and, per label key, one value per date. */
data class ChartData(
    val dates: List<Long>,
    val valuesByKey: Map<String, List<Number>>,
)

/** A label shown in the chart, by its colour id. */
data class ChartEntry(val colorId: Long)

/** The chart section's state: its data, the chosen period and the labels in series order. */
data class ChartViewState(
    val data: ChartData,
    val period: Granularity,
    val entries: List<ChartEntry>,
)

/** Holds the chart section's state; [selectPeriod] picks the period by its index in the period list. */
class ChartViewModel(initial: ChartViewState) : ViewModel() {
    private val state = MutableStateFlow(initial)
    val uiState: StateFlow<ChartViewState> = state.asStateFlow()

    fun selectPeriod(index: Int) {
        state.update { it.copy(period = Granularity.entries[index]) }
    }
}
