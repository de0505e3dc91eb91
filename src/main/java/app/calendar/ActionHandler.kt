/*
 * Routes one untyped argument to the week view model by kind. Kinds 0 to 2 launch a task in the
 * view model's scope, with the argument cast to an event or a request. Kinds 3 and 4 pass an item
 * on, and any other kind sets filterEnabled.
 */
package app.calendar

import action.ActionEvent
import action.ActionRequest
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.Item

class ActionHandler(
  val viewModel: WeekViewModel,
  val kind: Int,
) : Function1<Any?, Unit> {
  override operator fun invoke(p1: Any?) {
    when (kind) {
      0 -> viewModel.viewModelScope.launch(block = HandleEventTask(viewModel, p1 as ActionEvent, null))
      1 -> viewModel.viewModelScope.launch(block = ProcessRequestTask(viewModel, p1 as ActionRequest, null))
      2 -> viewModel.viewModelScope.launch(block = ApplyRequestTask(viewModel, p1 as ActionRequest, null))
      3 -> viewModel.removeItem((p1 as Item).id)
      4 -> viewModel.updateItem(p1 as Item)
      else -> {
        val enabled = p1 as Boolean
        viewModel.atomicRef.update { it.copy(filterEnabled = enabled) }
      }
    }
  }
}
