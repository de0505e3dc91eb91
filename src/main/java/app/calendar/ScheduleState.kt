package app.calendar

/** The statistics screen's state: the sessions it lists. */
data class ScheduleState(val items: List<Any?> = emptyList())
