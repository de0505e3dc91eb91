package app.calendar

/** The statistics screen's tabs, in the order of their titles. */
enum class TabState { WEEK, LIST }
