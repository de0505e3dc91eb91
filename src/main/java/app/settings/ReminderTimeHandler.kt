/*
 * Converts the hour and minute chosen on a time picker into seconds since midnight, saves that on
 * the view model and closes the picker. Kind 0 writes the daily reminder time. Any other kind
 * writes the productivity reminder time and closes the productivity picker.
 */
package app.settings

import androidx.compose.material3.TimePickerState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Confirm handlers of the daily/productivity reminder time pickers. */
internal class ReminderTimeHandler(
    private val viewModel: SettingsViewModel,
    private val time: TimePickerState,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // toSecondOfDay gives hour × 3600 + minute × 60, so 7:30 becomes 27000.
                val second = kotlinx.datetime.LocalTime(
                    time.hour,
                    time.minute,
                ).toSecondOfDay()
                viewModel.viewModelScope.launch { viewModel.setDailyReminderTime(second) }
                viewModel.setDailyReminderPicker(false)
            }

            1 -> {
                val second = kotlinx.datetime.LocalTime(
                    time.hour,
                    time.minute,
                ).toSecondOfDay()
                viewModel.viewModelScope.launch { viewModel.setProductivityReminderTime(second) }
                viewModel.setProductivityPicker(false)
            }

            else -> {
                // Any kind other than 0 or 1 behaves exactly like kind 1.
                val second = kotlinx.datetime.LocalTime(
                    time.hour,
                    time.minute,
                ).toSecondOfDay()
                viewModel.viewModelScope.launch { viewModel.setProductivityReminderTime(second) }
                viewModel.setProductivityPicker(false)
            }
        }
    }
}
