/*
 * Exposes two kotlinx-datetime extension operators as ordinary functions.
 */
package datetime

import kotlinx.datetime.DatePeriod
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.plus

/** kotlinx-datetime's `LocalDate.plus(DatePeriod)` and `LocalDate.minus(value, DateTimeUnit.DateBased)`. */
object DateArithmetic {
    fun plusPeriod(date: LocalDate, period: DatePeriod): LocalDate = date.plus(period)

    /**
     * Subtracting one MONTH from a 31st lands on the last day of a shorter month.
     */
    fun minusUnits(date: LocalDate, value: Int, unit: DateTimeUnit.DateBased): LocalDate = date.minus(value, unit)
}
