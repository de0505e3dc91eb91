package model

/** The days of the week a reminder rings on, by index (Monday is 0). */
data class DaySchedule(val days: Set<Int> = emptySet())
