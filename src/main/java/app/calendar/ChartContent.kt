package app.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import java.time.DayOfWeek
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.daysUntil
import kotlinx.datetime.plus

/**
 * The heat-map grid of WeekHeaderContent: one column per week from [startDate] (a [firstDayOfWeek]),
 * one cell per day in the order of [daysOfWeek], under a [spacing]-high header row like the weekday
 * labels. Days between [minDate] and [maxDate] are drawn: in [colorIndex] (a colour) where
 * [sessionsByDay] holds the day (by its epoch day), else empty.
 */
@Suppress("UNUSED_PARAMETER")
class ChartContent(
    private val colorIndex: Int,
    private val startDate: LocalDate,
    private val firstDayOfWeek: DayOfWeek,
    private val spacing: Float,
    private val daysOfWeek: List<DayOfWeek>,
    private val minDate: LocalDate,
    private val maxDate: LocalDate,
    private val cellHeight: Float,
    private val timestamp: Long,
    private val sessionsByDay: Map<Long, ChartInput>,
) : (Any?) -> Unit {
    /**
     * The scope must be a LazyListScope, or the cast throws. The week count rounds down and adds
     * one: startDate on the 1st and maxDate on the 15th are 14 days apart, giving 14 / 7 + 1 = 3
     * columns.
     */
    override fun invoke(scope: Any?) {
        (scope as LazyListScope).items(startDate.daysUntil(maxDate) / 7 + 1) { week ->
            Column {
                // This spacer has the header row's height, so each cell lines up with its weekday
                // label.
                Spacer(Modifier.size(spacing.dp))
                for (day in daysOfWeek) {
                    // This is the day's offset inside its week. With a Sunday start (ordinal 6),
                    // Monday (ordinal 0) gives (0 - 6 + 7) % 7 = 1, the second cell.
                    val date = startDate.plus(DatePeriod(days = week * 7 + (day.ordinal - firstDayOfWeek.ordinal + 7) % 7))
                    val color = when {
                        // The first column can start before minDate and the last can end after
                        // maxDate. Those cells stay transparent so the grid keeps its shape.
                        date < minDate || date > maxDate -> Color.Transparent
                        // The map must be keyed by epoch day as a Long. A key of another type
                        // never matches.
                        sessionsByDay.containsKey(date.toEpochDays().toLong()) -> Color(colorIndex)
                        else -> MaterialTheme.colorScheme.surfaceVariant
                    }
                    Spacer(Modifier.padding(cellHeight.dp).size(spacing.dp).background(color).testTag("day $date"))
                }
            }
        }
    }
}
