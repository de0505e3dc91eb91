package B5

import app.calendar.ActionHandler
import app.calendar.ScheduleState
import app.calendar.WeekViewModel
import androidx.compose.runtime.MutableState

/** App lambdas merged into one class; kind 14 = a timeline row's long press, which switches selection mode. */
class c_2(kind: Int, private val viewModel: WeekViewModel, private val uiState: MutableState<Any?>) : c5.c_2 {
    init {
        require(kind == 14) { "B5.c_2: unknown kind $kind" }
    }

    /**
     * Passes the negation of the current filterEnabled; p0 is ignored, and a non-ScheduleState
     * value throws.
     */
    override fun b(p0: Any?): Any? = ActionHandler(viewModel, 5)(!(uiState.value as ScheduleState).filterEnabled)
}
