/*
 * Hides the edit sheet by copying the view model's state with showPicker set to false.
 */
package app.calendar

import kotlinx.coroutines.flow.update

/** Kind 2: closes the statistics screen's edit sheet. */
class CloseSheetAction(private val viewModel: WeekViewModel, kind: Int) : () -> Any? {
    init {
        require(kind == 2) { "CloseSheetAction: unknown kind $kind" }
    }

    override fun invoke(): Any? {
        // The update call retries the copy if another writer changed the state in the meantime.
        viewModel.uiState.update { it.copy(showPicker = false) }
        return Unit
    }
}
