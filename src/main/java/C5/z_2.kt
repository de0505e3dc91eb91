package C5

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus

/** kotlinx-datetime's `LocalDate` arithmetic: `a(date, n, unit)` = `date.minus(n, unit)`. */
object z_2 {
    fun a(date: LocalDate, value: Int, unit: DateTimeUnit.DateBased) = date.minus(value, unit)
}
