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
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.sqlite.SQLiteConnection
import billing.GoogleBilling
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
    @After
    fun stop() = stopKoin()

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.EditableText)?.let { listOf(it.text) } ?: emptyList()) +
            node.children.flatMap { texts(it) }

    private fun hasProgress(node: SemanticsNode): Boolean =
        node.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null || node.children.any { hasProgress(it) }

    private fun root(activity: HostActivity): SemanticsNode {
        shadowOf(Looper.getMainLooper()).idle()
        return semantics(activity)
    }

    private fun semantics(activity: HostActivity): SemanticsNode {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val view = (content.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest
        return view.semanticsOwner.unmergedRootSemanticsNode
    }

    @Test
    fun timerScreenShowsTitleIdleTimeSummaryAndNotes() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val state = TimerUiState(isActive = false, startTime = SystemClock.elapsedRealtime() - 5 * 60_000L, timerType = TimerPhase.BREAK)
        activity.setContent {
            TimerScreen(state, HistoryUiState(3, 75), false, {}, "read a chapter", {}, currentComposer, 0)
        }
        val shown = texts(root(activity))
        assertTrue(shown.toString(), shown.containsAll(listOf("Break complete", "Idle for 5 min", "Add idle minutes", "Sessions: 3", "Minutes: 75", "read a chapter")))
    }

    @Test
    fun premiumScreenShowsProgressWhileTheStandInHasNoProduct() {
        loadKoinModules(module { single { GoogleBilling() } })
        var backs = 0
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.setContent { PremiumScreen(null, { backs++ }, currentComposer, 0) }
        // The first composition is enough; idling the looper would run the indicator's endless animation.
        assertTrue(hasProgress(semantics(activity)))
        assertEquals(0, backs)
    }

    @Test
    fun resultLauncherRegistersTheContractWithTheActivity() {
        val contract = object : ResultContract() {
            override fun createIntent(context: android.content.Context, input: Any?) = Intent("test")
            override fun parseResult(resultCode: Int, intent: Intent?): Any? = resultCode
        }
        var launcher: ManagedLauncher? = null
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.setContent { launcher = rememberResultLauncher(contract, {}, currentComposer) }
        root(activity)
        assertSame(contract as ActivityResultContract<*, *>, launcher!!.contract)
    }

    @Test
    fun finishedSessionSheetShowsTheSummaryOfTheStoredSessions() {
        loadKoinModules(module { viewModel { TimerSheetViewModel(get()) } })
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val state = TimerUiState(isActive = false, startTime = SystemClock.elapsedRealtime(), timerType = TimerPhase.FOCUS)
        val hidden = mutableListOf<String>()
        activity.setContent {
            TimerBottomSheet(null, state, { hidden += "next $it" }, { hidden += "reset $it" }, { hidden += "notes $it" }, { hidden += "hide" }, currentComposer, 0)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val dialogRoot = ShadowDialog.getLatestDialog().window!!.decorView
        val shown = texts(findRoot(dialogRoot)!!.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(shown.toString(), shown.containsAll(listOf("Focus session complete", "Close", "Start break", "Idle for 0 min")))
        assertTrue(hidden.isEmpty())
    }

    private fun findRoot(view: android.view.View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun tableFlowRunsTheMapperOnTheDatabase() = runBlocking {
        val database = GlobalContext.get().get<ProductivityDatabase>()
        val count = createFlowForTables(database, arrayOf("sessions")) { connection ->
            (connection as SQLiteConnection).prepare("SELECT count(*) FROM sessions").use { it.step(); it.getLong(0) }
        }.first()
        assertEquals(0L, count)
    }

    @Test
    fun plainHelpers() {
        assertEquals(
            mapOf("a" to 90L, "b" to 6L, "c" to 0L, "PRODUCTIVITY_OTHERS_LABEL" to 4L),
            groupSmallEntries(mapOf("a" to 90L, "b" to 6L, "c" to 4L)),
        )
        assertEquals(LocalDate(2023, 1, 28), LocalDate(2024, 3, 31).minus(DatePeriod(1, 2, 3)))
        assertEquals(
            listOf("keep"),
            filterKeysByPredicate(
                mapOf("keep" to KeyStatus(false, false), "skip" to KeyStatus(true, false), "out" to KeyStatus(false, true)),
            ) { true },
        )
        assertEquals("abcde", interleave("ace", "bd"))
        assertFalse(ResultContract.isBreak(TimerPhase.FOCUS))
    }
}
