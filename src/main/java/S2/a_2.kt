package S2

import datetime.CalendarDate
import datetime.DatePeriodValue
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import timer.ui.minus

/**
 * The timer file's functions as other files call them: `y(date, period)` = `date - period`,
 * `n(node, block)` = `runSuspendBlock` (the block runs in the node's pointer-event scope).
 */
object a_2 {
    /**
     * This is plain date arithmetic with no composer or state, so it works outside composition
     * too.
     */
    fun y(date: CalendarDate, period: DatePeriodValue) = date.minus(period)

    /**
     * This returns only when the block returns. Pointer events reach the block only while it is
     * suspended inside this scope.
     */
    suspend fun n(node: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) =
        node.awaitPointerEventScope(block)

    /** `c(...)` = `TimerScreen`. */
    @Suppress("UNCHECKED_CAST")
    fun c(
        timerUiState: timerstate.TimerUiState, historyUiState: timerscreen.HistoryUiState, fromHistory: Boolean,
        onChangeAddIdleMinutes: (Any?) -> Unit, notes: String, onNotesChanged: (Any?) -> Unit,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = timer.ui.TimerScreen(
        timerUiState, historyUiState, fromHistory, onChangeAddIdleMinutes as (Boolean) -> Unit, notes,
        onNotesChanged as (String) -> Unit, composer, changed,
    )
}
