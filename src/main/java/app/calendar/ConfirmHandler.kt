package app.calendar

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The statistics screen's confirm dialogs: kind 2 deletes the session being edited and closes the
 * sheet; kind 1 moves the sessions of the shown labels to the label picked before.
 */
class ConfirmHandler(private val viewModel: WeekViewModel, private val shown: MutableState<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // The state is read once, so the action uses the session and labels as they stood when the
        // dialog was confirmed.
        val state = viewModel.uiState.value
        if (kind == 2) {
            viewModel.removeItem(state.item.id)
            viewModel.uiState.update { it.copy(showPicker = false) }
        } else {
            // Every kind other than 2 relabels. An empty `items` moves every stored session, and
            // the dialog closes without waiting for the write.
            viewModel.viewModelScope.launch { viewModel.repository.relabel(state.items, state.selectedLabel) }
        }
        // The dialog is hidden in both branches.
        shown.value = false
        return Unit
    }
}
