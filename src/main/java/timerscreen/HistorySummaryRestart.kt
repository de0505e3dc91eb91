/*
 * Keeps one HistorySummary call's state and flags so Compose can recompose it alone, sending the
 * flags with their lowest bit set.
 */
package timerscreen

import androidx.compose.runtime.Composer
import timer.ui.HistorySummary

/** Restarts `HistorySummary` with the same arguments. */
class HistorySummaryRestart(private val historyUiState: HistoryUiState, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = HistorySummary(historyUiState, composer, T.d_2.Y(changed or 1))
}
