package chart

/** A label row of the statistics: the label and its value. */
data class ChartEntry(val label: String, val value: Long)
