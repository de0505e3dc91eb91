/*
 * Restores a Material3 DatePickerState from a saved list, using the captured locale and selectable
 * dates; the display mode always comes back as Picker.
 */
package A

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import java.util.Locale

/** Kind 22: the date picker state saver's restore lambda, the inverse of `Q.H0_2.v`. */
@OptIn(ExperimentalMaterial3Api::class)
class v0_2(kind: Int, private val selectableDates: SelectableDates, private val locale: Locale) : (Any?) -> Any? {
    init {
        require(kind == 22) { "A.v0_2: unknown kind $kind" }
    }

    override fun invoke(saved: Any?): Any? {
        // The list order is selected millis or null, then displayed month millis, then first year,
        // then last year; e.g. years 1900 and 2100 give the range 1900..2100.
        val values = saved as List<*>
        return DatePickerState(
            locale, values[0] as Long?, values[1] as Long, (values[2] as Int)..(values[3] as Int), DisplayMode.Picker, selectableDates,
        )
    }
}
