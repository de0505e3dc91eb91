@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a

import java.time.DayOfWeek
import kotlin.throwOnFailure
import kotlin.time.Duration
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus

/**
 * The standard library's `Result` check as compiled code calls it: `N(result)` = `throwOnFailure`;
 * and the app's helpers: `B` = duration as "1h 25min", `F` = quarter of a date, `y` = first given
 * weekday on or after the 1st of the date's month.
 */
object a_2 {
    fun N(result: Any?) = Result<Any?>(result).throwOnFailure()

    fun B(duration: Duration): String {
        val totalMinutes = duration.inWholeMinutes
        if (totalMinutes == 0L) return "0min"
        val hours = totalMinutes / 60
        val minutes = totalMinutes % 60
        return buildString {
            if (hours != 0L) append("${hours}h ")
            if (minutes != 0L) append("${minutes}min")
        }.trim()
    }

    fun F(date: LocalDate): Int = (date.monthNumber - 1) / 3 + 1

    fun y(date: LocalDate, startDayOfWeek: DayOfWeek): LocalDate {
        var day = LocalDate(date.year, date.month, 1)
        while (day.dayOfWeek != startDayOfWeek) day = day.plus(DatePeriod(days = 1))
        return day
    }
}
