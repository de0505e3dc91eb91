package app.calendar

import kotlinx.coroutines.flow.update
import model.Item

/**
 * The statistics screen's view-model callbacks: kinds 0, 1 and 2 store the overview's period, the
 * duration overview's period and the pie chart's period; kind 3 opens a timeline session in the
 * edit sheet.
 */
class ViewModelCallback(private val viewModel: WeekViewModel, private val kind: Int) : c5.c_2 {
    override fun b(p0: Any?): Any? {
        when (kind) {
            // The callback kinds do not equal ActionHandler's kinds: 0 and 1 are swapped, and 2
            // stays 2.
            0 -> ActionHandler(viewModel, 1)(p0)
            1 -> ActionHandler(viewModel, 0)(p0)
            2 -> ActionHandler(viewModel, 2)(p0)
            else -> {
                // Every kind above 2 lands here, and p0 must then be a stored session.
                val session = p0 as entity.Session
                // A null note becomes an empty string. The arguments are positional, so the
                // session's end time fills the item's time.
                val item = Item(session.id, session.endTime, session.durationMinutes, session.category, session.note ?: "", session.completed)
                // `item` and `originalItem` start out equal, so the sheet opens with no changes.
                viewModel.uiState.update { it.copy(item = item, originalItem = item, showPicker = true) }
            }
        }
        return Unit
    }
}
