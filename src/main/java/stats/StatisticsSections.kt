package stats

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.StateHolder
import app.calendar.ChartInput
import app.calendar.PieChartFactory
import app.calendar.WeekHeaderContent
import app.calendar.PieDataConfigurator
import app.calendar.SessionTotals
import app.productivity.R
import app.settings.AppSettings
import app.ui.adjustToWeekStart
import app.ui.chart.renderContent
import app.ui.formatDurationHoursMinutes
import app.ui.theme.entryColor
import chart.ChartEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import data.OverviewDurationType
import data.OverviewType
import java.time.DayOfWeek
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.todayIn
import org.koin.compose.viewmodel.koinViewModel

/** The totals of one period: minutes per label, session count, minutes and interrupted minutes. */
private class PeriodTotals(val labels: Map<String, Long>, val count: Long, val minutes: Long, val incompleteMinutes: Long)

/** The totals of the period at [index]: today, this week, this month or all time. */
private fun SessionTotals.period(index: Int) = when (index) {
    /**
     * Indexes 0 to 2 are day, week and month. Every other index, including negative ones, falls
     * through to the all-time totals.
     */
    0 -> PeriodTotals(dayTotals, dayCount, dayMinutes, dayIncompleteMinutes)
    1 -> PeriodTotals(weekTotals, weekCount, weekMinutes, weekIncompleteMinutes)
    2 -> PeriodTotals(monthTotals, monthCount, monthMinutes, monthIncompleteMinutes)
    else -> PeriodTotals(allTotals, allCount, allMinutes, allIncompleteMinutes)
}

/**
 * The receiver is a count of minutes. For example, 90L becomes 90.minutes before formatting.
 */
private fun Long.asDuration() = formatDurationHoursMinutes(minutes)

@Composable
private fun SectionTitle(title: String) =
    Text(title, Modifier.padding(16.dp, 16.dp, 16.dp, 4.dp), style = MaterialTheme.typography.titleMedium)

/** A row of chips, one per period title; the selected period's chip is marked. */
@Composable
private fun PeriodChips(titles: Map<OverviewType, String>, selected: Int, onSelect: (Int) -> Unit) {
    Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
        // The chips always come from OverviewType.entries, and the selection is compared by
        // ordinal. A caller using another enum must keep the same order and count.
        OverviewType.entries.forEach { type ->
            FilterChip(
                selected = type.ordinal == selected,
                onClick = { onSelect(type.ordinal) },
                label = { Text(titles[type].orEmpty()) },
                modifier = Modifier.padding(end = 8.dp),
            )
        }
    }
}

@Composable
private fun labelName(name: String) = when (name) {
    // The stored default and "others" names are replaced by localized strings. Every other label
    // shows its own name.
    AppSettings.DEFAULT_LABEL_NAME -> stringResource(R.string.label_default)
    "PRODUCTIVITY_OTHERS_LABEL" -> stringResource(R.string.label_others)
    else -> name
}

/** The number of sessions and the time of the chosen period. */
@Composable
fun OverviewSection(
    overviewData: SessionTotals,
    titles: Map<OverviewType, String>,
    type: OverviewType,
    onChangeType: (OverviewType) -> Unit,
) {
    SectionTitle(stringResource(R.string.stats_overview))
    PeriodChips(titles, type.ordinal) { onChangeType(OverviewType.entries[it]) }
    val totals = overviewData.period(type.ordinal)
    // The count is narrowed to Int for the format argument. Values above Int.MAX_VALUE would wrap.
    Text(stringResource(R.string.history_sessions, totals.count.toInt()), Modifier.padding(horizontal = 16.dp))
    Text(totals.minutes.asDuration(), Modifier.padding(horizontal = 16.dp))
}

/** The labels as chips: a tap adds the label to the filter of the statistics or takes it out. */
@Composable
fun LabelFilterSection(viewModel: StatisticsViewModel) {
    val state = viewModel.uiState.collectAsState().value
    SectionTitle(stringResource(R.string.stats_labels))
    Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
        // `(name)` destructures only the first component of each label.
        state.labels.forEach { (name) ->
            FilterChip(
                selected = name in state.items,
                onClick = { viewModel.uiState.update { it.copy(items = if (name in it.items) it.items - name else it.items + name) } },
                label = { Text(labelName(name)) },
                modifier = Modifier.padding(end = 8.dp),
            )
        }
    }
}

/** How busy each hour of the day is, from the hour the workday starts ([workdayStart] in seconds). */
@Composable
fun ProductiveHoursSection(productiveHoursData: Map<Int, Float>, workdayStart: Int) {
    SectionTitle(stringResource(R.string.stats_productive_hours))
    // Seconds become a whole hour, rounded down. For example, 30600 (08:30) gives 8.
    val firstHour = workdayStart / 3600
    val color = MaterialTheme.colorScheme.primary
    Canvas(Modifier.fillMaxWidth().height(48.dp).padding(horizontal = 16.dp)) {
        // There are 24 equal slots. Each bar fills 80% of its slot, which leaves a gap before the
        // next one.
        val width = size.width / 24
        for (i in 0 until 24) {
            // Bar i is the hour (firstHour + i) mod 24. With firstHour 8, bar 20 is hour 4. A
            // missing hour draws as zero height.
            val intensity = productiveHoursData[(firstHour + i) % 24] ?: 0f
            // Intensity is a fraction of the canvas height, drawn up from the bottom edge. 1.0
            // fills the full height.
            val height = size.height * intensity
            drawRect(color, Offset(i * width, size.height - height), Size(width * 0.8f, height))
        }
    }
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        // Four labels are spaced a quarter apart, one every six bars. With firstHour 8 they read
        // 08, 14, 20, 02.
        for (i in 0 until 24 step 6) Text("%02d".format((firstHour + i) % 24), Modifier.weight(1f))
    }
}

/**
 * How busy each day of the last year was: WeekHeaderContent draws one column per week from
 * [firstDayOfWeek], one cell per day, marking the days with sessions.
 */
@Composable
fun HistorySection(firstDayOfWeek: DayOfWeek, historyData: Map<LocalDate, Float>) {
    SectionTitle(stringResource(R.string.stats_history))
    val today = Clock.System.todayIn(TimeZone.currentSystemDefault())
    // The window is today plus the 364 days before it, moved back to the start of its week. So it
    // can begin up to six days earlier than a year ago.
    val start = today.minus(DatePeriod(days = 364)).adjustToWeekStart(firstDayOfWeek)
    // DayOfWeek.plus wraps around, so the seven names start at firstDayOfWeek. For example, Sunday
    // gives Sunday to Saturday.
    val days = List(7) { firstDayOfWeek.plus(it.toLong()) }
    // Only days with a positive value are kept, keyed by epoch day. Zero and negative values count
    // as no session.
    val sessionsByDay = historyData.filterValues { it > 0f }.entries
        .associate { it.key.toEpochDays().toLong() to ChartInput(emptyList(), emptyMap()) }
    WeekHeaderContent(
        12f, days, 2f, rememberLazyListState(53), start, firstDayOfWeek, start, today,
        Clock.System.now().toEpochMilliseconds(), sessionsByDay, MaterialTheme.colorScheme.primary.toArgb(),
    )(currentComposer, 0)
}

/** Each label's share of the chosen period's time as a pie chart; a tap on it switches between percentages and times. */
@Composable
fun PieChartSection(
    overviewData: SessionTotals,
    type: OverviewType,
    onChangeType: (OverviewType) -> Unit,
    titles: Map<OverviewType, String>,
    labels: List<ChartEntry>,
) {
    SectionTitle(stringResource(R.string.stats_label_share))
    PeriodChips(titles, type.ordinal) { onChangeType(OverviewType.entries[it]) }
    val totals = overviewData.period(type.ordinal)
    // In the order of the labels, each in its colour; the grouped small shares ("others") come last, in grey.
    val names = labels.map { it.label }
    // Labels are ordered as in `labels`. Names not found there get index -1 and go after all known
    // labels. sortedBy is stable, so those keep the map's order.
    val shares = totals.labels.entries.sortedBy { names.indexOf(it.key).let { i -> if (i < 0) names.size else i } }
    val entries = shares.map { (name, minutes) -> PieEntry(minutes.toFloat(), labelName(name)) }
    // A name with no matching entry in `labels` takes the colour for value 24.
    val colors = shares.map { (name) -> entryColor(labels.find { it.label == name }?.value ?: 24L).toArgb() }
    val data = PieData(PieDataSet(entries, "").apply { this.colors = colors })
    // The percentages-or-times choice is remembered across recompositions and starts on
    // percentages. The factory and the configurator share the same holder.
    val percentages = remember { StateHolder(true) }
    val holeColor = MaterialTheme.colorScheme.surface.toArgb()
    val textColor = MaterialTheme.colorScheme.onSurface.toArgb()
    AndroidView(
        PieChartFactory(holeColor, textColor, percentages),
        Modifier.fillMaxWidth().height(240.dp).padding(horizontal = 16.dp),
        PieDataConfigurator(textColor, data, percentages),
    )
}

/** The completed and the interrupted time of the chosen period, then the time-per-label chart. */
@Composable
fun OverviewDurationSection(
    overviewData: SessionTotals,
    type: OverviewDurationType,
    onChangeType: (OverviewDurationType) -> Unit,
    titles: Map<OverviewType, String>,
) {
    SectionTitle(stringResource(R.string.stats_time))
    // The selection is the OverviewDurationType ordinal, matched against OverviewType chips. A
    // tapped ordinal indexes OverviewDurationType.entries, so the two enums must line up.
    PeriodChips(titles, type.ordinal) { onChangeType(OverviewDurationType.entries[it]) }
    // The ordinal picks the period the same way as in the other sections: 0 day, 1 week, 2 month,
    // anything else all time.
    val totals = overviewData.period(type.ordinal)
    Text(stringResource(R.string.stats_completed, totals.minutes.asDuration()), Modifier.padding(horizontal = 16.dp))
    Text(stringResource(R.string.stats_interrupted, totals.incompleteMinutes.asDuration()), Modifier.padding(horizontal = 16.dp))
    renderContent(koinViewModel())
}
