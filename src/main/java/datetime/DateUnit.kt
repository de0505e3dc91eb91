package datetime

/** kotlinx-datetime's `DateTimeUnit` (`YEAR`, `MONTH`, `DAY`). */
typealias DateUnit = kotlinx.datetime.DateTimeUnit
