package app.calendar

/** The statistics screen's view model as the session editor uses it. */
typealias CalendarViewModel = WeekViewModel
