package app.calendar

/** The statistics screen's state as the session editor reads it. */
typealias CalendarUiState = ScheduleState
