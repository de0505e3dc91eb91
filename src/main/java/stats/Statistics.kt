package stats

/** The statistics that the statistics tab shows: totals, day and hour intensities. */
typealias StatisticsData = app.calendar.WeekStats

/** The statistics screen's view model. */
typealias StatisticsViewModel = app.calendar.WeekViewModel
