/*
 * Builds a chart section for a stats screen. renderContent reads the view model's UI state and
 * prepares series colours, short localized date labels and a remembered
 * CartesianChartModelProducer. It starts ChartLoader in a LaunchedEffect to fill that producer,
 * then lays out a title row and hands the same producer to renderChart. renderChart draws whatever
 * the producer holds inside the Material 3 Vico theme. Period picks from the dropdown are sent to
 * viewModel.selectPeriod.
 */
package app.ui.chart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.chart.ChartAdapter
import app.ringtones.LibraryMapper
import app.ui.chart2.ChartContentLambda
import app.ui.components.PeriodDropdown
import app.ui.stats.ChartViewModel
import app.ui.theme.entryColor
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoScrollState
import com.patrykandpatrick.vico.compose.common.ProvideVicoTheme
import com.patrykandpatrick.vico.compose.m3.common.rememberM3VicoTheme
import com.patrykandpatrick.vico.core.cartesian.AutoScrollCondition
import com.patrykandpatrick.vico.core.cartesian.Scroll
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import java.text.DecimalFormat
import java.time.DayOfWeek
import java.time.Month

/**
 * Formats at most one decimal digit followed by " h", for example 3.0 as "3 h" and 1.46 as "1.5
 * h".
 */
val hoursFormat = DecimalFormat("#.# h")

val chartFormatter = ChartFormatter(1)

val defaultAdapter = ChartAdapter(ChartAdapter(LibraryMapper(8)))

/** Column chart with a marker, drawn with the Material 3 Vico theme. */
@Composable
fun renderChart(
    modifier: Modifier,
    modelProducer: CartesianChartModelProducer,
    colors: List<Color>
) {
    val primaryLabel = stringResource(2131755123)
    val secondaryLabel = stringResource(2131755138)
    val tertiaryLabel = stringResource(2131755320)
    // The marker uses the last series colour.
    val markerColor = colors.last().toArgb()
    // The chart starts scrolled to its end and scrolls again whenever the model grows, so the
    // newest columns stay in view after each load.
    val scrollState = rememberVicoScrollState(
        scrollEnabled = true,
        initialScroll = Scroll.Absolute.End,
        autoScrollCondition = AutoScrollCondition.OnModelGrowth,
    )
    val valueFormatter = MarkerValueFormatter(markerColor, primaryLabel, secondaryLabel, tertiaryLabel)
    // Chart lines use the secondaryContainer colour at half opacity.
    ProvideVicoTheme(
        rememberM3VicoTheme(lineColor = MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.5f))
    ) {
        // Receives a copy of colors, while the producer and scroll state are the shared instances.
        ChartContentLambda(modifier, ArrayList(colors), valueFormatter, modelProducer, scrollState, 2).invoke(currentComposer, 0)
    }
}

/** Chart section: title, period selector and the chart. Draws nothing while there is no data. */
@Composable
fun renderContent(viewModel: ChartViewModel) {
    val uiState by viewModel.uiState.collectAsState()
    // Returning here skips every remember below, so those values are first created on the first
    // composition that has dates.
    if (uiState.data.dates.isEmpty()) {
        return
    }
    val data = uiState.data
    val period = uiState.period
    val primaryColor = MaterialTheme.colorScheme.primary
    // Gives one colour per entry plus one extra colour, so three entries yield four colours, and
    // the extra colour becomes the marker colour in renderChart.
    val colors = uiState.entries.map { entryColor(it.colorId) } + entryColor(24L)
    val locale = LocalContext.current.resources.configuration.locales[0]
    // Keyed on data, so these references are refreshed only when a new data object arrives.
    val dates = remember(data) { data.dates }
    val valuesByKey = remember(data) { data.valuesByKey }
    // Has no key, so one producer survives data changes and ChartLoader updates it in place.
    val modelProducer = remember { CartesianChartModelProducer() }
    val dayNames = stringArrayResource(2130903043)
    val monthNames = stringArrayResource(2130903044)
    // Short (three-letter) day and month names, rebuilt when the locale changes.
    val dateLabels = remember(locale) {
        // Looks up names by enum ordinal, with Monday and January at index 0, so the arrays need
        // at least 7 and 12 entries; names shorter than three characters are kept whole.
        DateLabels(
            DayOfWeek.entries.map { dayNames[it.ordinal].take(3) },
            Month.entries.map { monthNames[it.ordinal].take(3) }
        )
    }
    // Keyed only on data, so a new data object cancels the running load and starts another, but a
    // change of period alone does not rerun it.
    LaunchedEffect(data) {
        ChartLoader(modelProducer, valuesByKey, dates, dateLabels, period, mutableStateOf(uiState)).load()
    }
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(2131755310),
                style = MaterialTheme.typography.labelLarge.copy(color = primaryColor, fontWeight = FontWeight.Bold),
            )
            // The shown label is taken from the same array as the options, at the index of the
            // current period.
            PeriodDropdown(
                MaterialTheme.typography.bodySmall,
                stringArrayResource(2130903041)[period.ordinal],
                stringArrayResource(2130903041).toList(),
                {},
                { viewModel.selectPeriod(it) },
            )
        }
        // The end padding is twice the start padding.
        renderChart(
            Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 32.dp, bottom = 16.dp),
            modelProducer,
            colors
        )
    }
}
