package model

/** The period of the statistics duration overview (`data.OverviewDurationType`): today, this week, this month or all time. */
enum class FilterOption { DAY, WEEK, MONTH, ALL }
