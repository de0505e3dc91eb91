package T2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import app.calendar.ItemUpdateHandler
import app.calendar.ScheduleState
import app.calendar.WeekViewModel
import editor.ItemEditor

/**
 * The edit sheet's body: the session editor on the edited session. Its label, date and time open
 * their pickers; its duration and note go back to the view model as the edited session.
 */
class F_2(
    private val showDatePicker: MutableState<Any?>,
    private val showTimePicker: MutableState<Any?>,
    private val showTitleDialog: MutableState<Any?>,
    private val viewModel: WeekViewModel,
    private val uiState: MutableState<Any?>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // This is read on every invocation, so the editor shows the latest state. The cast expects
        // `uiState` to hold a ScheduleState.
        val state = uiState.value as ScheduleState
        // The two handlers differ only by index, 0 and 1. Both write back through `updateItem` on
        // the same entry.
        ItemEditor(
            state.entry, state.titles, { showTitleDialog.value = true }, { showDatePicker.value = true }, { showTimePicker.value = true },
            ItemUpdateHandler(viewModel::updateItem, state.entry, 0), ItemUpdateHandler(viewModel::updateItem, state.entry, 1),
            composer as Composer, 0,
        )
        return Unit
    }
}
