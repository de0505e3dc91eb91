package app.ui.chart

/** Short day names (Monday first) and month names (January first) for the chart's date axis. */
data class ChartLabels(
    val dayNames: List<String>,
    val monthNames: List<String>,
)

/**
 * Another name for ChartLabels, the same class.
 */
typealias DateLabels = ChartLabels
