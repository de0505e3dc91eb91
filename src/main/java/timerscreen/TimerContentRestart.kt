/*
 * Captures one TimerContent call's arguments so that invoking this object with a composer reruns
 * TimerContent with exactly those values.
 */
package timerscreen

import androidx.compose.runtime.Composer
import timer.ui.TimerContent
import timerstate.TimerUiState

/** Restarts `TimerContent` with the same arguments. */
class TimerContentRestart(
    private val timerState: TimerUiState,
    private val historyUiState: HistoryUiState,
    private val currentTimeMillis: Long,
    private val fromHistory: Boolean,
    private val onChangeAddIdleMinutes: (Boolean) -> Unit,
    private val notes: String,
    private val onNotesChanged: (String) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The force argument is not read; bit 0 of the stored changed mask is set before the mask is
     * passed on.
     */
    override fun invoke(composer: Composer, force: Int) = TimerContent(
        timerState, historyUiState, currentTimeMillis, fromHistory, onChangeAddIdleMinutes, notes, onNotesChanged,
        composer, T.d_2.Y(changed or 1),
    )
}
