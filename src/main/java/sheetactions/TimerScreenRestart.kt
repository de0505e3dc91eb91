/*
 * Holds the arguments of one TimerScreen call so Compose can run that composable again on its own
 * with a new composer, replaying the same states, callbacks and flags.
 */
package sheetactions

import androidx.compose.runtime.Composer
import timer.ui.TimerScreen
import timerscreen.HistoryUiState
import timerstate.TimerUiState

/** Restarts `TimerScreen` with the same arguments. */
class TimerScreenRestart(
    private val timerUiState: TimerUiState,
    private val historyUiState: HistoryUiState,
    private val fromHistory: Boolean,
    private val onChangeAddIdleMinutes: (Boolean) -> Unit,
    private val notes: String,
    private val onNotesChanged: (String) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The force argument is not passed on; the stored flags go out with their lowest bit set.
     */
    override fun invoke(composer: Composer, force: Int) = TimerScreen(
        timerUiState, historyUiState, fromHistory, onChangeAddIdleMinutes, notes, onNotesChanged, composer,
        T.d_2.Y(changed or 1),
    )
}
