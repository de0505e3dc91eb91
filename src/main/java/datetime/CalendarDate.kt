package datetime

/** kotlinx-datetime's `LocalDate`. */
typealias CalendarDate = kotlinx.datetime.LocalDate
