package sheetbody

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import timer.ui.TimerScreen
import timerscreen.HistoryUiState
import timerstate.TimerUiState

/**
 * The content of the finished-session sheet: `TimerScreen` for the timer state, the view model's
 * summary, and the sheet's add-idle-minutes and notes states. `kind` is the id of R8's merged lambda
 * class (app.ui.screen.SheetContentLambda has the same shape); 1 is this body.
 */
class TimerSheetBody(
    private val timerUiState: TimerUiState,
    private val addIdleMinutes: MutableState<Any?>,
    private val notes: MutableState<Any?>,
    private val uiState: State<*>,
    kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * Only kind 1 is accepted; any other value throws IllegalArgumentException when the object is
     * built.
     */
    init {
        require(kind == 1) { "TimerSheetBody: unknown kind $kind" }
    }

    /**
     * The states are read during composition, so a change to any of them recomposes TimerScreen.
     * The two lambdas write edits back into the sheet's own states. The casts throw if a state
     * holds another type or null.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = TimerScreen(
        timerUiState,
        uiState.value as HistoryUiState,
        addIdleMinutes.value as Boolean,
        { addIdleMinutes.value = it },
        notes.value as String,
        { notes.value = it },
        composer,
        0,
    )
}
