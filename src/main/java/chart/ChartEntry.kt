package chart

/** One chart point: its x (an index or a label) and its value. */
data class ChartEntry(val x: Any?, val y: Any?)
