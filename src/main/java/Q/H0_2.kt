package Q

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.saveable.SaverScope

/** `v` = the date picker state saver's save lambda: selected date, displayed month and year range. */
@OptIn(ExperimentalMaterial3Api::class)
object H0_2 {
    /**
     * The list order is what gets saved: selected date (null when nothing is selected), displayed
     * month, first year, last year.
     */
    val v: (SaverScope, Any?) -> List<Any?> = { _, value ->
        val state = value as DatePickerState
        listOf(state.selectedDateMillis, state.displayedMonthMillis, state.yearRange.first, state.yearRange.last)
    }
}
