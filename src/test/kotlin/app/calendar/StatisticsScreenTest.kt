/*
 * Robolectric tests of the statistics screen in a 400x2400 dp window. Before each test, two labels
 * and three sessions are saved through the repository and statistics is opened from home. The
 * tests then check the timeline filter, the session editor, the date picker's block on future
 * days, the column chart's marker and the pie chart.
 */
package app.calendar

import activity.StartedAtHome
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import app.RecordingCanvas
import app.data.LocalDataRepository
import app.ui.theme.entryColor
import com.github.mikephil.charting.charts.PieChart
import entity.Session
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import labels.LabelRecord
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The statistics screen from the app's start, on sessions of two labels over two days. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class StatisticsScreenTest : StartedAtHome() {
    /**
     * Looked up in the global Koin context on each use rather than kept in a field.
     */
    private val repository get() = GlobalContext.get().get<LocalDataRepository>()

    /**
     * Takes only the first value the repository's flow emits, on the IO dispatcher, as a snapshot
     * at the time of the call.
     */
    private fun sessions() = runBlocking(Dispatchers.IO) { repository.load(emptyList()).first() }

    @Before
    fun start() {
        val now = System.currentTimeMillis() - 60_000
        runBlocking(Dispatchers.IO) {
            repository.labels.add(LabelRecord(0, 3, "work"))
            // The numbers 3 and 9 come back in the pie test as entryColor(3) for work and
            // entryColor(9) for study.
            repository.labels.add(LabelRecord(1, 9, "study"))
            // 30 and 90 minutes today, and 60 minutes a day earlier (86,400,000 ms). Today's total
            // is 120 minutes, and work's share of it is 25 %.
            repository.save(Session(0, "work", now, 30, true, ""))
            repository.save(Session(0, "study", now, 90, true, ""))
            repository.save(Session(0, "work", now - 86_400_000, 60, true, ""))
        }
        rule.onNodeWithContentDescription("Statistics").performClick()
        waitFor { rule.onAllNodesWithText("Interrupted", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    /** Waits for work that other threads hand back to the screen, on a machine that may be busy. */
    private fun waitFor(condition: () -> Boolean) = rule.waitUntil(20_000) { rule.waitForIdle(); condition() }

    private fun showTimeline() {
        rule.onNode(hasText("Timeline") and hasClickAction()).performClick()
        // Waits until the 90-minute study session is listed.
        waitFor { rule.onAllNodesWithText("90 min", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    private fun openTheStudySession() {
        showTimeline()
        rule.onNodeWithText("90 min", substring = true).performClick()
        rule.onNodeWithText("Edit session").assertExists()
    }

    @Test
    fun filteringByOneLabelLeavesOnlyItsSessionsInTheTimeline() {
        // With work selected, the wait needs exactly one 30-minute node and no 90-minute node, and
        // yesterday's 60-minute work session must still be shown.
        rule.onNode(hasText("work") and hasClickAction()).performClick()
        rule.onNode(hasText("Timeline") and hasClickAction()).performClick()
        waitFor {
            rule.onAllNodesWithText("30 min", substring = true).fetchSemanticsNodes().size == 1 &&
                rule.onAllNodesWithText("90 min", substring = true).fetchSemanticsNodes().isEmpty()
        }
        rule.onNodeWithText("60 min", substring = true).assertExists()
    }

    @Test
    fun aDurationAndANoteEditedInTheSheetAreSaved() {
        openTheStudySession()
        // The notes field is matched by its Notes label, which it shows while empty.
        rule.onNode(hasSetTextAction() and hasText("90")).performTextReplacement("50")
        rule.onNode(hasSetTextAction() and hasText("Notes")).performTextReplacement("focused")
        // Among the clickable nodes inside the Edit session sheet, index 1 is taken as save, and
        // it must be enabled before the click.
        rule.onAllNodes(hasAnyAncestor(hasText("Edit session")) and hasClickAction())[1].assertIsEnabled().performClick()
        waitFor { rule.onAllNodesWithText("50 min", substring = true).fetchSemanticsNodes().isNotEmpty() }
        // single fails unless exactly one study session exists, so the save must update the
        // session rather than add one.
        val saved = sessions().single { it.category == "study" }
        assertEquals(50L to "focused", saved.durationMinutes to saved.note)
    }

    @Test
    fun aFutureDateCannotBePicked() {
        openTheStudySession()
        rule.onNode(hasText("Date") and hasClickAction()).performClick()
        // Each day button in the picker carries a full date in this US-English pattern.
        val day = DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US)
        val today = LocalDate.now()
        rule.onNode(hasText(day.format(today), substring = true) and hasClickAction()).assertIsEnabled()
        // Today's button must be enabled, and no enabled, clickable node may carry tomorrow's
        // exact text.
        rule.onAllNodes(hasText(day.format(today.plusDays(1))) and hasClickAction() and isEnabled()).assertCountEquals(0)
    }

    private fun draw(view: View) = RecordingCanvas(view.width, view.height).also { rule.runOnUiThread { view.draw(it) } }

    /** The text that the chart's marker adds while the chart is pressed [x] dp from the screen's right edge. */
    private fun markerText(x: Int): List<String> {
        val window = rule.activity.window.decorView
        // The texts drawn while unpressed are the baseline. The marker's texts are taken to come
        // after them, so drop removes that many entries from the pressed drawing.
        val unpressed = draw(window).texts
        val period = rule.onNodeWithText("Days").fetchSemanticsNode().boundsInRoot
        val density = rule.activity.resources.displayMetrics.density
        // Presses x dp left of the root's right edge and 100 dp below the Days control, converted
        // to pixels by density. At density 2, x = 40 lands 80 px from the edge.
        rule.onRoot().performTouchInput { down(Offset(width - x * density, period.bottom + 100 * density)) }
        rule.waitForIdle()
        val pressed = draw(window).texts
        // Lifting removes the marker, so the next call starts from an unpressed chart.
        rule.onRoot().performTouchInput { up() }
        rule.waitForIdle()
        return pressed.drop(unpressed.size)
    }

    @Test
    fun theChartHoldsOneSeriesPerLabelAndTheMarkerTellsAPressedColumn() {
        // The hour axis shows once the chart's model is loaded. Two columns, yesterday's and today's;
        // the one nearest to the press is marked.
        waitFor { "1 h" in draw(rule.activity.window.decorView).texts }
        // 40 dp from the right is today's column: 30 minutes of work plus 90 of study make the 2h
        // total.
        assertEquals(listOf("Total: 2h", "work: ", " ", "30min", "study: ", " ", "1h 30min"), markerText(40))
        // 360 dp from the right of the 400 dp window is yesterday's column, which holds only
        // work's 60 minutes.
        assertEquals(listOf("work: ", " ", "1h"), markerText(360))
    }

    /**
     * Searches the view tree depth first for the first PieChart and returns null when there is
     * none.
     */
    private fun View.pieChart(): PieChart? =
        this as? PieChart ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).pieChart() } }

    @Test
    fun thePieChartDrawsOneArcPerLabelAndATapSwitchesToTimes() {
        // The pie's period: today.
        rule.onAllNodes(hasText("Today") and hasClickAction())[1].performClick()
        val chart = rule.activity.window.decorView.pieChart()!!
        // Waits until the first entry holds work's 30 minutes for today.
        waitFor { chart.data!!.dataSet.entries[0].value == 30f }
        val percentages = draw(chart)
        // 30 of 120 minutes sweeps 90 degrees and 90 minutes sweeps 270, each in its label's
        // colour.
        assertEquals(listOf(90f to entryColor(3).toArgb(), 270f to entryColor(9).toArgb()), percentages.arcs)
        assertEquals(listOf("25.0 %", "75.0 %"), percentages.texts)
        val time = SystemClock.uptimeMillis()
        // A down and an up 50 ms apart at the same point form a tap, and both are sent straight to
        // the chart on the UI thread.
        rule.runOnUiThread {
            chart.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
            chart.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        }
        // Once the tap turns percent values off, the same slices are labelled with durations.
        waitFor { !chart.isUsePercentValuesEnabled }
        assertEquals(listOf("30min", "1h 30min"), draw(chart).texts)
    }
}
