package C5

/** kotlinx-datetime's `DatePeriod(years, months, days)`. */
typealias b_2 = kotlinx.datetime.DatePeriod
