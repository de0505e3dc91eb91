package app.calendar

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime

/** The statistics of the sessions (`stats.StatisticsData`): totals, and how busy each day of the last year and each hour of the day was (0..1). */
data class WeekStats(
    val totals: SessionTotals = SessionTotals(),
    val dayIntensity: Map<LocalDate, Float> = emptyMap(),
    val hourIntensity: Map<Int, Float> = emptyMap(),
) {
    /**
     * These names are aliases. Each returns the field it names, with no copy or computation.
     */
    val overviewData get() = totals
    val historyData get() = dayIntensity
    val productiveHoursData get() = hourIntensity
}

/** Completed minutes per label, session count, minutes and incomplete minutes, for today, this week, this month and all time. */
data class SessionTotals(
    val dayTotals: Map<String, Long> = emptyMap(),
    val dayCount: Long = 0,
    val dayMinutes: Long = 0,
    val dayIncompleteMinutes: Long = 0,
    val weekTotals: Map<String, Long> = emptyMap(),
    val weekCount: Long = 0,
    val weekMinutes: Long = 0,
    val weekIncompleteMinutes: Long = 0,
    val monthTotals: Map<String, Long> = emptyMap(),
    val monthCount: Long = 0,
    val monthMinutes: Long = 0,
    val monthIncompleteMinutes: Long = 0,
    val allTotals: Map<String, Long> = emptyMap(),
    val allCount: Long = 0,
    val allMinutes: Long = 0,
    val allIncompleteMinutes: Long = 0,
)

/** A session placed in time: its end as stored and as shifted back by the workday start. */
data class SessionSpan(
    val category: String,
    val endTime: Long,
    val endLocalTime: LocalDateTime,
    val shiftedTime: Long,
    val shiftedLocalTime: LocalDateTime,
    val durationMinutes: Long,
    val completed: Boolean,
)

/** The week filter's name for `computeWeekStats`. */
@Suppress("UNCHECKED_CAST")
fun filterSessions(sessions: List<*>, firstDayOfWeek: java.time.DayOfWeek, offsetSeconds: Int) =
    computeWeekStats(sessions as List<entity.Session>, firstDayOfWeek, offsetSeconds)

/** The collector that writes what the pipeline emits into the state. */
typealias CollectStateUpdate = UpdateStateAction
