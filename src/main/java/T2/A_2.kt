package T2

import androidx.compose.runtime.MutableState
import app.calendar.ScheduleActions
import app.calendar.WeekViewModel
import kotlinx.coroutines.flow.update

/** Kind 2: the label filter dialog's confirm: shows the sessions of the chosen labels, closes the dialog. */
class A_2(private val viewModel: WeekViewModel, @Suppress("unused") actions: ScheduleActions, @Suppress("unused") uiState: MutableState<Any?>, private val shown: MutableState<Any?>, kind: Int) : c5.c_2 {
    init {
        // Only kind 2 is joined here. Other kinds fail at construction.
        require(kind == 2) { "T2.A_2: unknown kind $kind" }
    }

    override fun b(p0: Any?): Any? {
        // Every element must be a String, or the cast throws. An empty list stores an empty
        // selection.
        val labels = (p0 as List<*>).map { it as String }
        viewModel.uiState.update { it.copy(items = labels) }
        // The dialog closes after the filter is stored.
        shown.value = false
        return Unit
    }
}
