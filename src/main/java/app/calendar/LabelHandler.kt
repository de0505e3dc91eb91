/*
 * Applies a label chosen from a list. Kind 0 writes the first entry into the item held in labels
 * and clears loading. Other kinds record it as selectedLabel and swap the two flags.
 */
package app.calendar

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.update

class LabelHandler(
  val viewModel: WeekViewModel,
  val labels: MutableState<Any?>,
  val loading: MutableState<Any?>,
  val kind: Int,
) : Function1<Any?, Unit> {
  override operator fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        // first() throws on an empty list.
        val updated = (labels.value as ScheduleState).item.copy(
          label = (p1 as List<*>).first() as String,
        )
        viewModel.updateItem(updated)
        loading.value = false
      }
      else -> {
        val item = (p1 as List<*>).first() as String
        viewModel.atomicRef.update { it.copy(selectedLabel = item) }
        labels.value = false
        loading.value = true
      }
    }
  }
}
