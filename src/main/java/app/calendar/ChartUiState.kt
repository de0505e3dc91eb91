package app.calendar

import app.model.Granularity
import app.ui.stats.ChartData
import app.ui.stats.ChartEntry
import java.time.DayOfWeek

/**
 * The time-per-label chart's state: its data, its labels in series order, how much time a column
 * covers ([period]), the start of its first and last column and the week's first day.
 */
data class ChartUiState(
    val data: ChartData = ChartData(),
    val entries: List<ChartEntry> = emptyList(),
    val type: Granularity = Granularity.DAYS,
    val rangeStart: Long = 0,
    val rangeEnd: Long = 0,
    val weekStart: DayOfWeek = DayOfWeek.MONDAY,
) {
    /**
     * This is another name for `type`. Both read the same value, which defaults to DAYS.
     */
    val period get() = type
}
