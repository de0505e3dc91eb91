package C5

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.plus

/** kotlinx-datetime's `LocalDate` arithmetic: `a(date, n, unit)` = `date.minus(n, unit)`,
 * `c(date, n, unit)` = `date.plus(n, unit)`. */
object z_2 {
    /**
     * Month units keep the day in range, e.g. Mar 31 minus one month gives February's last day.
     */
    fun a(date: LocalDate, value: Int, unit: DateTimeUnit.DateBased) = date.minus(value, unit)

    fun c(date: LocalDate, value: Int, unit: DateTimeUnit.DateBased) = date.plus(value, unit)
}

/** `d(date, period)` = `date.plus(period)`. */
fun z_2.d(date: LocalDate, period: kotlinx.datetime.DatePeriod) = date.plus(period)
