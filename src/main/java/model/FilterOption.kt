package model

/** Which totals the statistics overview shows: today, this week, this month or all time. */
enum class FilterOption { DAY, WEEK, MONTH, ALL }
