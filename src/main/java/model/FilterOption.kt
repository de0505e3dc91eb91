package model

/** Which sessions the statistics count. */
enum class FilterOption { ALL, COMPLETED }
