package model

import app.model.WeekSettingRef

/**
 * The statistics display settings (`data.StatisticsSettings`): the duration overview's period
 * (`filter`), and the periods of the sessions overview and of the pie chart.
 */
data class FilterState(
    val filter: FilterOption = FilterOption.WEEK,
    val overviewType: WeekSettingRef = WeekSettingRef.THIS_WEEK,
    val pieChartOverviewType: WeekSettingRef = WeekSettingRef.THIS_WEEK,
) {
    /**
     * This is the same value as filter, read on each access, so there is no second field to keep
     * in step.
     */
    val overviewDurationType get() = filter
}
