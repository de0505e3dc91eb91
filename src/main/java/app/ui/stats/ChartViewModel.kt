package app.ui.stats

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calendar.ChartUiState
import app.data.LocalDataRepository
import app.model.Granularity
import app.settings.SettingsRepository
import app.time.firstDayOfWeek
import app.ui.adjustToWeekStart
import app.ui.firstDayOfQuarter
import entity.MetricEntry
import entity.Session
import java.time.DayOfWeek
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.todayIn

/** The chart's data: the start of each column's period (epoch ms) and, per label, the minutes of each column. */
data class ChartData(
    val dates: List<Long> = emptyList(),
    val valuesByKey: Map<String, IntArray> = emptyMap(),
)

/** A label shown in the chart, by its colour id. */
data class ChartEntry(val colorId: Long)

/**
 * The time-per-label chart's view model: the completed minutes of each label in each day, week,
 * month, quarter or year of the chosen period, from the first stored session's to the present one.
 * [selectPeriod] picks the period by its index in the period list.
 */
class ChartViewModel(repository: LocalDataRepository, settingsRepository: SettingsRepository) : ViewModel() {
    private val period = MutableStateFlow(Granularity.DAYS)

    /**
     * Any change to sessions, labels, settings or period rebuilds the whole chart.
     */
    val uiState = combine(repository.load(emptyList()), repository.entries(), settingsRepository.settings, period) { sessions, labels, settings, period ->
        chartState(sessions, labels, period, firstDayOfWeek(settings.firstDayOfWeek))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ChartUiState())

    fun selectPeriod(index: Int) {
        // index must be a valid position in Granularity.entries, or this throws.
        period.value = Granularity.entries[index]
    }
}

private fun chartState(sessions: List<Session>, labels: List<MetricEntry>, period: Granularity, weekStart: DayOfWeek): ChartUiState {
    val zone = TimeZone.currentSystemDefault()
    // Only completed sessions count, each placed by its end time in the device's current zone.
    val completed = sessions.filter { it.completed }
    val starts = completed.map { Instant.fromEpochMilliseconds(it.endTime).toLocalDateTime(zone).date.periodStart(period, weekStart) }
    // With no completed session there are no columns. The empty state still carries the period and
    // week start.
    val first = starts.minOrNull() ?: return ChartUiState(type = period, weekStart = weekStart)
    // The last column is the current period, or a later one if a session ends after today.
    val last = maxOf(Clock.System.todayIn(zone).periodStart(period, weekStart), starts.max())
    // Columns have no gaps, e.g. sessions in January and March give three monthly columns.
    val columns = generateSequence(first) { it.plus(1, period.unit) }.takeWhile { it <= last }.toList()
    val column = columns.withIndex().associate { it.value to it.index }
    // The labels in their order, then any other label that has sessions.
    val names = completed.map { it.category }.toSet()
    // Labels without sessions are dropped, and categories missing from labels follow the listed
    // ones.
    val keys = (labels.map { it.label } + names).distinct().filter { it in names }
    val values = keys.associateWith { IntArray(columns.size) }
    // Every category is in keys and every start is a column, so getValue cannot fail here. Minutes
    // are truncated to Int.
    completed.forEachIndexed { i, session -> values.getValue(session.category)[column.getValue(starts[i])] += session.durationMinutes.toInt() }
    val dates = columns.map { it.atStartOfDayIn(zone).toEpochMilliseconds() }
    // A key without a matching label gets colour id 24.
    val entries = keys.map { key -> ChartEntry(labels.find { it.label == key }?.value ?: 24L) }
    // dates is never empty here, because first is always a column.
    return ChartUiState(ChartData(dates, values), entries, period, dates.first(), dates.last(), weekStart)
}

/** The first day of the day, week, month, quarter or year that holds this date. */
private fun LocalDate.periodStart(period: Granularity, weekStart: DayOfWeek) = when (period) {
    Granularity.DAYS -> this
    Granularity.WEEKS -> adjustToWeekStart(weekStart)
    Granularity.MONTHS -> LocalDate(year, month, 1)
    Granularity.QUARTERS -> firstDayOfQuarter(this)
    Granularity.YEARS -> LocalDate(year, 1, 1)
}

private val Granularity.unit
    get() = when (this) {
        Granularity.DAYS -> DateTimeUnit.DAY
        Granularity.WEEKS -> DateTimeUnit.WEEK
        Granularity.MONTHS -> DateTimeUnit.MONTH
        Granularity.QUARTERS -> DateTimeUnit.QUARTER
        Granularity.YEARS -> DateTimeUnit.YEAR
    }
