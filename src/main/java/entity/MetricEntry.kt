package entity

/** A label and its colour index. */
data class MetricEntry(val label: String, val value: Long)
