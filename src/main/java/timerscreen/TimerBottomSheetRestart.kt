/*
 * Keeps the arguments of one TimerBottomSheet call so Compose can run it again alone; the stored
 * view model, which may be null, is passed as it is rather than looked up again.
 */
package timerscreen

import androidx.compose.runtime.Composer
import timer.ui.TimerBottomSheet
import timerstate.TimerUiState

/** Restarts `TimerBottomSheet` with the same arguments (the view model already resolved). */
class TimerBottomSheetRestart(
    private val viewModel: TimerSheetViewModel?,
    private val timerUiState: TimerUiState,
    private val onNext: (Boolean) -> Unit,
    private val onReset: (Boolean) -> Unit,
    private val onUpdateNotes: (String) -> Unit,
    private val onHideSheet: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The stored flags go out with their lowest bit set.
     */
    override fun invoke(composer: Composer, force: Int) = TimerBottomSheet(
        viewModel, timerUiState, onNext, onReset, onUpdateNotes, onHideSheet, composer, T.d_2.Y(changed or 1),
    )
}
