package app.time

import java.time.DayOfWeek

/** The day of week of an ISO day number (Monday is 1). */
fun firstDayOfWeek(isoDayNumber: Int): DayOfWeek = DayOfWeek.of(isoDayNumber)
