/*
 * Keeps one TimerCard call's arguments, including the clock time it was drawn at, so Compose can
 * recompose the card alone.
 */
package timerscreen

import androidx.compose.runtime.Composer
import timer.ui.TimerCard
import timerstate.TimerUiState

/** Restarts `TimerCard` with the same arguments. */
class TimerCardRestart(
    private val timerState: TimerUiState,
    private val currentTimeMillis: Long,
    private val fromHistory: Boolean,
    private val onChangeAddIdleMinutes: (Boolean) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The stored flags go out with their lowest bit set.
     */
    override fun invoke(composer: Composer, force: Int) =
        TimerCard(timerState, currentTimeMillis, fromHistory, onChangeAddIdleMinutes, composer, T.d_2.Y(changed or 1))
}
