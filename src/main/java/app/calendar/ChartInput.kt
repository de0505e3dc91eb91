/*
 * Pairs a list of chart entries with Long-keyed string labels, both exposed unchanged.
 */
package app.calendar

import chart.ChartEntry

class ChartInput(x: List<ChartEntry>, y: Map<Long, String>) {
    val entries: List<ChartEntry> = x
    val labels: Map<Long, String> = y
}
