package app.calendar

import app.model.Granularity
import java.time.DayOfWeek

/** The chart's state: its entries, how much time a column covers, its range and the week's first day. */
data class ChartUiState(
    val entries: List<Any?> = emptyList(),
    val type: Granularity = Granularity.DAYS,
    val rangeStart: Long = 0,
    val rangeEnd: Long = 0,
    val weekStart: DayOfWeek = DayOfWeek.MONDAY,
)
