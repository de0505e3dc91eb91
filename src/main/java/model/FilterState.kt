package model

/** The statistics filter. */
data class FilterState(val filter: FilterOption = FilterOption.ALL)
