package T2

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/**
 * kotlinx-datetime's zone conversions: `u(date, zone)` = `atStartOfDayIn`, `a0(instant, zone)` =
 * `toLocalDateTime`, `Z(dateTime, zone)` = `toInstant`.
 */
object c_2 {
    fun u(date: LocalDate, zone: TimeZone) = date.atStartOfDayIn(zone)

    fun a0(instant: Instant, zone: TimeZone) = instant.toLocalDateTime(zone)

    fun Z(dateTime: LocalDateTime, zone: TimeZone) = dateTime.toInstant(zone)
}
