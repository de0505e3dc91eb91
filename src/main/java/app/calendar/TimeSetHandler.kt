/*
 * Merges a picked date or time with the other half taken from time and converts the result to
 * epoch milliseconds in the system zone. It stores that value as timeMillis of the item currently
 * in uiState through the view model, then clears loading.
 */
package app.calendar

import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.MutableState
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

class TimeSetHandler(
  val time: LocalDateTime,
  val viewModel: WeekViewModel,
  val uiState: MutableState<Any?>,
  val loading: MutableState<Any?>,
  val kind: Int,
) : Function1<Any?, Unit> {
  override operator fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        val instant = Instant.fromEpochMilliseconds(p1 as Long)
        // The date comes from these millis read in the system zone, so an instant at 00:00 UTC
        // falls on the previous day in any zone behind UTC.
        val picked = instant.toLocalDateTime(TimeZone.currentSystemDefault())
        val date = picked.date
        val localTime = time.time
        val dateTime = LocalDateTime(date, localTime)
        val millis = dateTime.toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds()
        val current = (uiState.value as ScheduleState).item
        val updated = current.copy(timeMillis = millis)
        viewModel.updateItem(updated)
        loading.value = false
        return
      }
      else -> {
        val picker = p1 as TimePickerState
        val date = time.date
        // Seconds and nanoseconds become zero: a picker at 14:30 gives 14:30:00 on time's date.
        val localTime = LocalTime(picker.hour, picker.minute)
        val dateTime = LocalDateTime(date, localTime)
        val millis = dateTime.toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds()

        val current = (uiState.value as ScheduleState).item
        val updated = current.copy(timeMillis = millis)
        viewModel.updateItem(updated)
        loading.value = false
      }
    }
  }
}
