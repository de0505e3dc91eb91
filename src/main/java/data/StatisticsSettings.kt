package data

/** The period of the sessions overview and of the pie chart. */
typealias OverviewType = app.model.WeekSettingRef

/** The period of the duration overview. */
typealias OverviewDurationType = model.FilterOption

/** The statistics display settings, as the statistics settings store keeps them. */
typealias StatisticsSettings = model.FilterState
