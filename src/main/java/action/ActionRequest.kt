package action

/** The chart type the user picked. */
typealias ActionRequest = app.model.WeekSettingRef
