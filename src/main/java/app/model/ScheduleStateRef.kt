package app.model

/** The week settings the statistics use: the ISO number of the week's first day and the workday start in seconds. */
data class ScheduleStateRef(val firstDay: Int, val offset: Int)
