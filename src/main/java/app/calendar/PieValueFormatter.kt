package app.calendar

import app.ui.formatDurationHoursMinutes
import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.time.Duration.Companion.minutes

/** Shows a slice's raw value, its minutes, as a duration. */
class PieValueFormatter : ValueFormatter() {
    /**
     * The fraction is cut off before formatting: 90.7 is shown as 90 minutes.
     */
    override fun getFormattedValue(value: Float) = formatDurationHoursMinutes(value.toLong().minutes)
}
