/*
 * Tests the chart's axis value formatters and its column marker without a real chart view. A model
 * builder fills the extras the formatters read: timestamps, label names, granularity, week start
 * and value keys. A reflection proxy hands that model to code that needs a measuring context. The
 * marker test builds a full drawing context around a recording canvas and joins every text the
 * marker draws. The file-level suppressions let the file reach declarations not normally visible
 * from here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.chart

import android.graphics.RectF
import app.RecordingCanvas
import app.model.Granularity
import com.patrykandpatrick.vico.core.cartesian.MutableCartesianMeasuringContext
import com.patrykandpatrick.vico.core.cartesian.data.MutableCartesianChartRanges
import com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayerPadding
import com.patrykandpatrick.vico.core.cartesian.layer.MutableCartesianLayerDimensions
import com.patrykandpatrick.vico.core.common.Fill
import com.patrykandpatrick.vico.core.common.component.LineComponent
import com.patrykandpatrick.vico.core.common.component.TextComponent
import com.patrykandpatrick.vico.core.common.data.CacheStore
import com.patrykandpatrick.vico.core.common.data.ExtraStore
import com.patrykandpatrick.vico.core.cartesian.CartesianDrawingContext
import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.data.ColumnCartesianLayerModel
import com.patrykandpatrick.vico.core.cartesian.marker.ColumnCartesianLayerMarkerTarget
import com.patrykandpatrick.vico.core.common.data.MutableExtraStore
import java.lang.reflect.Proxy
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Date and hour axis labels from the chart's extras, and the marker text of a tapped column. */
@RunWith(RobolectricTestRunner::class)
class ChartAxisAndMarkerTest {
    @After
    fun stop() = stopKoin()

    /**
     * Month names in calendar order, passed into the label set alongside the day names.
     */
    private val months = listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")

    /**
     * x runs over the list positions with every y equal to 1. The timestamp at each position is
     * the start of that day in the system time zone, in epoch milliseconds.
     */
    private fun model(dates: List<LocalDate>, granularity: Granularity, keys: Set<String> = setOf("a")): CartesianChartModel {
        val extras = MutableExtraStore()
        extras[ChartKeys.timestamps] = dates.map { it.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() }
        extras[ChartKeys.labelSet] = ChartLabels(listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"), months)
        extras[ChartKeys.granularity] = granularity
        extras[ChartKeys.weekStart] = DayOfWeek.MONDAY
        extras[ChartKeys.valueKeys] = keys
        return CartesianChartModel(
            listOf(ColumnCartesianLayerModel.build { series(dates.indices.toList(), dates.map { 1 }) }),
            extras,
        )
    }

    /**
     * A dynamic proxy of interface C whose only working method is getModel. Any other call throws
     * with the method's name, so the code under test may read nothing but the model.
     */
    private inline fun <reified C> context(model: CartesianChartModel): C =
        Proxy.newProxyInstance(C::class.java.classLoader, arrayOf(C::class.java)) { _, method, _ ->
            if (method.name == "getModel") model else error("not used: ${method.name}")
        } as C

    /**
     * One label per date, using each date's position as its x value.
     */
    private fun labels(granularity: Granularity, vararg dates: LocalDate): List<String> {
        val ctx = context<CartesianMeasuringContext>(model(dates.toList(), granularity))
        return dates.indices.map { ChartKeys.dateAxisFormatter.a(ctx, it.toDouble()) }
    }

    @Test
    fun dateLabelsForEachGranularityAndHours() {
        // Days: the first label carries month and year on two lines, later ones only the day of
        // month.
        assertEquals(listOf("Mar\n2025", "2"), labels(Granularity.DAYS, LocalDate.of(2025, 3, 1), LocalDate.of(2025, 3, 2)))
        // The first Monday of September 2025 is the 1st; the 8th is an ordinary week tick.
        assertEquals(listOf("Sep\n2025", "8"), labels(Granularity.WEEKS, LocalDate.of(2025, 9, 1), LocalDate.of(2025, 9, 8)))
        // Months: only the turn of the year adds the year.
        assertEquals(listOf("Dec", "Jan\n2026"), labels(Granularity.MONTHS, LocalDate.of(2025, 12, 1), LocalDate.of(2026, 1, 1)))
        // Quarters: the first label adds the year, later ones show only the quarter.
        assertEquals(listOf("Q1\n2025", "Q3"), labels(Granularity.QUARTERS, LocalDate.of(2025, 1, 1), LocalDate.of(2025, 7, 1)))
        // Years: each label is the year alone.
        assertEquals(listOf("2024", "2025"), labels(Granularity.YEARS, LocalDate.of(2024, 1, 1), LocalDate.of(2025, 1, 1)))
        val ctx = context<CartesianMeasuringContext>(model(listOf(LocalDate.of(2025, 1, 1)), Granularity.DAYS))
        // The hour formatters are expected to show 90 as 1.5 h, and 120 through ChartFormatter(1)
        // as 2 h with no decimal.
        assertEquals("1.5 h", chartFormatter.a(ctx, 90.0))
        assertEquals("2 h", ChartFormatter(1).a(ctx, 120.0))
    }

    private fun markerText(vararg minutes: Double): String {
        // Keys in a fixed order: column i of the target belongs to key i. The first key is shown
        // as Unlabeled and the last as Other labels.
        val keys = linkedSetOf("PRODUCTIVITY_DEFAULT_LABEL", "work", "PRODUCTIVITY_OTHERS_LABEL")
        val bounds = RectF(0f, 0f, 400f, 400f)
        val measuring = MutableCartesianMeasuringContext(
            bounds, 1f, ExtraStore.Empty, true, { it }, model(listOf(LocalDate.of(2025, 1, 1)), Granularity.DAYS, keys),
            MutableCartesianChartRanges(), false, false, CartesianLayerPadding(), null, CacheStore(),
        )
        val canvas = RecordingCanvas(400, 400)
        // One marker target at x 0, with one column per minute value and each entry's y equal to
        // its minutes.
        val target = object : ColumnCartesianLayerMarkerTarget {
            override val x = 0.0
            override val canvasX = 100f
            override val columns = minutes.map {
                ColumnCartesianLayerMarkerTarget.Column(ColumnCartesianLayerModel.Entry(0.0, it), 50f, 0xFF0000FF.toInt())
            }
        }
        // The three strings are the texts for the default label, the other labels and the total
        // line; the text component allows up to ten lines.
        val marker = CurveLayer(TextComponent(lineCount = 10), MarkerValueFormatter(0xFF888888.toInt(), "Unlabeled", "Other labels", "Total"), LineComponent(Fill.Black))
        marker.drawOverLayers(CartesianDrawingContext(measuring, canvas, MutableCartesianLayerDimensions(), bounds, 0f, 1f), listOf(target))
        // RecordingCanvas keeps drawn texts in order, so their join is the marker's full text.
        return canvas.texts.joinToString("")
    }

    @Test
    fun markerTextHasTotalThenOneLinePerLabelWithMinutes() {
        // 60 + 0 + 65 = 125 minutes gives the leading total 2h 5min. The zero column for work is
        // left out, and the default and others keys print as Unlabeled and Other labels.
        assertEquals("Total: 2h 5minUnlabeled:  1hOther labels:  1h 5min", markerText(60.0, 0.0, 65.0))
        // One label with minutes: no total line.
        assertEquals("work:  45min", markerText(0.0, 45.0, 0.0))
        // No positive column: nothing is listed.
        assertEquals("", markerText(-5.0, 0.0, 0.0))
    }

    @Test
    fun markerTargetCopiesCompareAndHashByTheirFields() {
        val column = chart.model.MarkerColumn(ColumnCartesianLayerModel.Entry(1.0, 30.0), 4f, 7)
        val a = chart.model.ColumnMarkerTarget(1.0, 12f, arrayListOf(column))
        val b = chart.model.ColumnMarkerTarget(1.0, 12f, arrayListOf(column.copy()))
        // b holds a copy of the column, not the same object, so equality and hash must come from
        // the fields.
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        // The text form names every field, with the entry in its own text form.
        assertEquals(
            "MutableColumnCartesianLayerMarkerTarget(x=1.0, canvasX=12.0, columns=[Column(entry=${column.entry}, canvasY=4.0, color=7)])",
            a.toString(),
        )
    }
}
