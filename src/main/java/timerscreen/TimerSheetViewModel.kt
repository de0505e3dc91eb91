/*
 * Derives the finished-session sheet's session count and total minutes from the repository's
 * stored sessions and shares them as a StateFlow.
 */
package timerscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.LocalDataRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The finished-session sheet's view model: the summary of the stored sessions. */
class TimerSheetViewModel(repository: LocalDataRepository) : ViewModel() {
    /**
     * Sessions of 25 and 5 minutes give HistoryUiState(2, 30), and an empty list gives
     * HistoryUiState(0, 0). That initial value shows until the first list arrives, and upstream
     * collection continues for 5 seconds after the last subscriber leaves.
     */
    val uiState: StateFlow<HistoryUiState> = repository.load(emptyList())
        .map { sessions -> HistoryUiState(sessions.size.toLong(), sessions.sumOf { it.durationMinutes }) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), HistoryUiState(0, 0))
}
