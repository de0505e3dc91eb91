/*
 * Robolectric tests that call the compiled-form composables directly, passing currentComposer and
 * a trailing 0 by hand, inside a HostActivity whose content view is emptied after setup. Results
 * are read by walking the ComposeView's unmerged semantics tree: texts collects every Text and
 * EditableText string below a node, find does a depth-first search, and click climbs to the
 * nearest ancestor with OnClick. launch records each ActivityController so stop can dismiss
 * dialogs, drive every activity through pause, stop and destroy, and then stop Koin. The remaining
 * tests cover the table flow over the database and plain helpers for text views, rectangles,
 * reports, grouping and key filtering.
 */
package timer.ui

import activity.HostActivity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.graphics.RectF
import android.widget.TextView
import report.ReportData
import androidx.sqlite.SQLiteConnection
import com.apps.adrcotfas.goodtime.data.local.ProductivityDatabase
import contracts.ResultContract
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import resultcompose.ManagedLauncher
import timerscreen.HistoryUiState
import timerscreen.TimerSheetViewModel
import timerstate.TimerPhase
import timerstate.TimerUiState
import validation.KeyStatus

/** The compiled-form composables of TimerComposablesKt run through their joins; its plain helpers. */
@RunWith(RobolectricTestRunner::class)
class TimerComposablesTest {
    private val activities = mutableListOf<org.robolectric.android.controller.ActivityController<HostActivity>>()

    /** An activity that the test ends with, so its composition and effects stop. */
    /** HostActivity with its own screens taken away, so that each test's content is the only one. */
    private fun launch() = Robolectric.buildActivity(HostActivity::class.java).setup().also { activities += it }.get()
        .also { it.findViewById<ViewGroup>(android.R.id.content)!!.removeAllViews() }

    /**
     * Dialogs are dismissed and each activity is torn down before Koin stops, so no composition or
     * effect outlives the test.
     */
    @After
    fun stop() {
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        activities.forEach { it.pause().stop().destroy() }
        stopKoin()
    }

    /**
     * Collects depth-first: a node's own Text values, then its EditableText, then its children's.
     * A node with neither contributes nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.EditableText)?.let { listOf(it.text) } ?: emptyList()) +
            node.children.flatMap { texts(it) }

    private fun hasProgress(node: SemanticsNode): Boolean =
        node.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null || node.children.any { hasProgress(it) }

    /**
     * Pre-order search that returns the first matching node, or null if nothing matches.
     */
    private fun find(node: SemanticsNode, test: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (test(node)) node else node.children.firstNotNullOfOrNull { find(it, test) }

    /**
     * Walks from the node up through its parents and runs the first OnClick found. Given a null
     * node, or a chain with no OnClick, first throws NoSuchElementException.
     */
    private fun click(node: SemanticsNode?) =
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * Idling the main looper lets composition and its effects settle before the tree is read.
     */
    private fun root(activity: HostActivity): SemanticsNode {
        shadowOf(Looper.getMainLooper()).idle()
        return semantics(activity)
    }

    private fun semantics(activity: HostActivity): SemanticsNode {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // Relies on launch having emptied the content view, so its first child is the ComposeView
        // from setContent; the casts throw if the layout differs.
        val view = (content.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest
        return view.semanticsOwner.unmergedRootSemanticsNode
    }

    @Test
    fun timerScreenShowsTitleIdleTimeSummaryAndNotes() {
        val activity = launch()
        // A start time 5 minutes in the past yields "Idle for 5 min", and the BREAK phase yields
        // the "Break complete" title.
        val state = TimerUiState(isActive = false, startTime = SystemClock.elapsedRealtime() - 5 * 60_000L, timerType = TimerPhase.BREAK)
        activity.setContent {
            // The HistoryUiState values 3 and 75 appear as "Sessions: 3" and "Minutes: 75".
            TimerScreen(state, HistoryUiState(3, 75), false, {}, "read a chapter", {}, currentComposer, 0)
        }
        val shown = texts(root(activity))
        assertTrue(shown.toString(), shown.containsAll(listOf("Break complete", "Idle for 5 min", "Add idle minutes", "Sessions: 3", "Minutes: 75", "read a chapter")))
    }

    @Test
    fun timerScreenHandsNotesAndTheIdleSwitchToItsCallbacks() {
        val activity = launch()
        val state = TimerUiState(isActive = false, startTime = SystemClock.elapsedRealtime(), timerType = TimerPhase.FOCUS)
        val idle = mutableListOf<Any?>()
        val notes = mutableListOf<Any?>()
        activity.setContent { TimerScreen(state, HistoryUiState(0, 0), false, { idle += it }, "", { notes += it }, currentComposer, 0) }
        val screen = root(activity)
        // Clicking the toggleable node passes true to the idle callback. Invoking SetText passes
        // the plain string, not the AnnotatedString, to the notes callback.
        click(find(screen) { it.config.getOrNull(SemanticsProperties.ToggleableState) != null })
        val field = find(screen) { it.config.getOrNull(SemanticsActions.SetText) != null }!!
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("stretch first"))
        assertEquals(listOf(true), idle)
        assertEquals(listOf("stretch first"), notes)
    }

    @Test
    fun resultLauncherRegistersTheContractWithTheActivity() {
        val contract = object : ResultContract() {
            override fun createIntent(context: android.content.Context, input: Any?) = Intent("test")
            override fun parseResult(resultCode: Int, intent: Intent?): Any? = resultCode
        }
        var launcher: ManagedLauncher? = null
        val activity = launch()
        activity.setContent { launcher = rememberResultLauncher(contract, {}, currentComposer) }
        // Composing once is needed so that launcher is assigned before it is read.
        root(activity)
        assertSame(contract as ActivityResultContract<*, *>, launcher!!.contract)
    }

    @Test
    fun finishedSessionSheetShowsTheSummaryOfTheStoredSessions() {
        loadKoinModules(module { viewModel { TimerSheetViewModel(get()) } })
        val activity = launch()
        val state = TimerUiState(isActive = false, startTime = SystemClock.elapsedRealtime(), timerType = TimerPhase.FOCUS)
        val hidden = mutableListOf<String>()
        activity.setContent {
            // Every callback appends to hidden, so an empty list proves that showing the sheet
            // triggers none of them.
            TimerBottomSheet(null, state, { hidden += "next $it" }, { hidden += "reset $it" }, { hidden += "notes $it" }, { hidden += "hide" }, currentComposer, 0)
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet lives in its own dialog window, so its semantics root is found by searching
        // that window's decor view instead of through semantics().
        val dialogRoot = ShadowDialog.getLatestDialog().window!!.decorView
        val shown = texts(findRoot(dialogRoot)!!.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(shown.toString(), shown.containsAll(listOf("Focus session complete", "Close", "Start break", "Idle for 0 min")))
        assertTrue(hidden.isEmpty())
    }

    /**
     * Depth-first over the view tree; returns the first view that is a ViewRootForTest, or null if
     * none is.
     */
    private fun findRoot(view: android.view.View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun tableFlowRunsTheMapperOnTheDatabase() = runBlocking {
        val database = GlobalContext.get().get<ProductivityDatabase>()
        // The mapper receives a connection and counts the rows of the sessions table; the count is
        // 0 because nothing has been stored.
        val count = createFlowForTables(database, arrayOf("sessions")) { connection ->
            (connection as SQLiteConnection).prepare("SELECT count(*) FROM sessions").use { it.step(); it.getLong(0) }
        }.first()
        assertEquals(0L, count)
    }

    @Test
    fun textViewLineHeightsRectRotationAndCrashReports() {
        val view = TextView(androidx.test.core.app.ApplicationProvider.getApplicationContext())
        val fontHeight = view.paint.getFontMetricsInt(null)
        // The extra spacing is the requested height minus the font's own height: fontHeight + 5
        // gives 5.
        setLineHeight(view, fontHeight + 5)
        assertEquals(5f, view.lineSpacingExtra)
        setLastBaselineToBottomHeight(view, 100)
        // The bottom padding is 100 minus the font metrics' bottom, so the last baseline lands 100
        // px above the view's bottom.
        assertEquals(100 - view.paint.fontMetricsInt.bottom, view.paddingBottom)
        setFirstBaselineToTopHeight(view, 100)
        assertEquals(100, view.firstBaselineToTopHeight)

        // A 100 by 100 square rotated 45° gets a bounding box 100√2, about 141.42, wide around the
        // same centre at 50.
        val square = RectF(0f, 0f, 100f, 100f).apply { rotateBounds(45f) }
        assertEquals(141.42f, square.width(), 0.01f)
        assertEquals(50f, square.centerX(), 0.01f)
        val wide = RectF(0f, 0f, 200f, 100f).apply { rotateBounds(90f) }
        // A 200 by 100 rectangle rotated 90° about its centre (100, 50) becomes 100 wide and 200
        // tall: left 50, top -50, right 150, bottom 150.
        assertEquals(RectF(50f, -50f, 150f, 150f), wide)

        val file = java.io.File.createTempFile("report", ".json")
        writeReportToFile(ReportData().apply { put("STACK_TRACE", "boom") }, file)
        assertTrue(file.readText().contains("\"STACK_TRACE\":\"boom\""))
    }

    @Test
    fun plainHelpers() {
        // Of 90, 6 and 4 (100 in all), c is moved into the others key as 4 and kept at 0, while b
        // stays. In the 60/40 map, nothing changes and no others key is added.
        assertEquals(
            mapOf("a" to 90L, "b" to 6L, "c" to 0L, "PRODUCTIVITY_OTHERS_LABEL" to 4L),
            groupSmallEntries(mapOf("a" to 90L, "b" to 6L, "c" to 4L)),
        )
        assertEquals(mapOf("a" to 60L, "b" to 40L), groupSmallEntries(mapOf("a" to 60L, "b" to 40L)))
        // Subtracting 1 year and 2 months from 2024-03-31 gives 2023-01-31, and 3 more days give
        // 2023-01-28.
        assertEquals(LocalDate(2023, 1, 28), LocalDate(2024, 3, 31).minus(DatePeriod(1, 2, 3)))
        // With a predicate that always returns true, only the key whose KeyStatus has both flags
        // false is kept.
        assertEquals(
            listOf("keep"),
            filterKeysByPredicate(
                mapOf("keep" to KeyStatus(false, false), "skip" to KeyStatus(true, false), "out" to KeyStatus(false, true)),
            ) { true },
        )
        // Characters alternate, starting with the first string: a, b, c, d, e.
        assertEquals("abcde", interleave("ace", "bd"))
        assertFalse(ResultContract.isBreak(TimerPhase.FOCUS))
    }
}
