package app.model

/** The period a statistics section shows: today, this week, this month or all time (`data.OverviewType`). */
enum class WeekSettingRef { TODAY, THIS_WEEK, THIS_MONTH, TOTAL }
