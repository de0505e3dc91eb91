package app.calendar

/** The statistics screen's view model as the statistics tab's callbacks receive it. */
typealias ScheduleActions = WeekViewModel
