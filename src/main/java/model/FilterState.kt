package model

import app.model.WeekSettingRef

/** The statistics display settings: the overview's range, and what the overview and the pie chart count. */
data class FilterState(
    val filter: FilterOption = FilterOption.WEEK,
    val overviewType: WeekSettingRef = WeekSettingRef.TIME,
    val pieChartOverviewType: WeekSettingRef = WeekSettingRef.TIME,
)
