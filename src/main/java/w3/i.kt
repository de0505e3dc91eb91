package w3

import app.ui.chart.chartFormatter
import app.ui.chart.defaultAdapter

/** The chart's start-axis statics of ChartSections: `b` = `chartFormatter`, `c` = `defaultAdapter`. */
object i {
    /**
     * Getters, so each read goes back to the top-level value.
     */
    val b get() = chartFormatter
    val c get() = defaultAdapter
}
