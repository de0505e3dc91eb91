/*
 * Builds a DatePickerState from the stored locale, millis, year range and selectable dates, always
 * in picker display mode.
 */
package Q

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import java.util.Locale

/** Kind 0: the date picker state's initializer (`DatePickerState(locale, selected, displayed, years, Picker, dates)`). */
@OptIn(ExperimentalMaterial3Api::class)
class K1_2(
    kind: Int, private val locale: Locale, private val selected: Long?, private val displayed: Long?,
    private val yearRange: IntRange, private val selectableDates: SelectableDates,
) : () -> Any? {
    init {
        // Any kind other than 0 throws IllegalArgumentException at construction, before invoke can
        // ever run.
        require(kind == 0) { "Q.K1_2: unknown kind $kind" }
    }

    /**
     * Nothing is cached, so each invoke returns a new, independent state object.
     */
    override fun invoke(): Any? = DatePickerState(locale, selected, displayed, yearRange, DisplayMode.Picker, selectableDates)
}
