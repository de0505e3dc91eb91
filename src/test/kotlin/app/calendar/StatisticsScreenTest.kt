package app.calendar

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.compose.collectAsLazyPagingItems
import app.awaitOnMainLooper
import app.data.LocalDataRepository
import entity.Session
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import labels.LabelRecord
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The statistics screen as its scaffold content, on the real view model and database. */
@RunWith(RobolectricTestRunner::class)
class StatisticsScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    private val repository get() = GlobalContext.get().get<LocalDataRepository>()
    private lateinit var viewModel: WeekViewModel

    private fun sessions() = runBlocking(Dispatchers.IO) { repository.load(emptyList()).first() }

    @Before
    fun start() {
        runBlocking(Dispatchers.IO) {
            repository.save(Session(0, "work", System.currentTimeMillis() - 60_000, 25, true, ""))
            repository.labels.add(LabelRecord(0, 3, "work"))
            repository.labels.add(LabelRecord(1, 5, "study"))
        }
        viewModel = GlobalContext.get().get()
    }

    @After
    fun stop() = stopKoin()

    private fun advance() = rule.mainClock.advanceTimeBy(1_000)

    @Suppress("UNCHECKED_CAST")
    private fun showScreen() {
        rule.mainClock.autoAdvance = false
        rule.setContent {
            val uiState = remember { mutableStateOf<Any?>(viewModel.uiState.value) }
            LaunchedEffect(Unit) { viewModel.uiState.collect { uiState.value = it } }
            val flags = remember { List(7) { mutableStateOf<Any?>(false) } }
            val pages = remember { Pager(PagingConfig(20)) { repository.pagingSource(emptyList()) as PagingSource<Int, Any> }.flow }
            SettingsScreen(
                (uiState.value as ScheduleState).isLoading, viewModel, uiState, flags[0], LocalContext.current, flags[1], flags[2],
                viewModel, flags[3], flags[4], flags[5], flags[6], pages.collectAsLazyPagingItems(), rememberLazyListState(),
            ).invoke(PaddingValues(0.dp), currentComposer, 0)
        }
    }

    private fun openTimeline() {
        awaitOnMainLooper("the statistics") { !viewModel.uiState.value.isLoading }
        advance()
        rule.onNode(hasText("Overview") and hasClickAction()).assertExists()
        rule.onNode(hasText("Timeline") and hasClickAction()).performClick()
        advance()
    }

    @Test
    fun progressWhileLoadingThenTabsAndTheTimelineTab() {
        showScreen()
        rule.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()
        openTimeline()
        rule.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertDoesNotExist()
        rule.onNodeWithText("25 min", substring = true).assertExists()
    }

    @Test
    fun openingASessionShowsTheSheetSavingReachesTheDatabaseAndFutureDatesAreNotSelectable() {
        showScreen()
        openTimeline()
        rule.onNodeWithText("25 min", substring = true).performClick()
        advance()
        rule.onNodeWithText("Edit session").assertExists()
        rule.onNode(hasText("Date") and hasClickAction()).performClick()
        advance()
        val day = DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US)
        val today = LocalDate.now()
        rule.onNode(hasText(day.format(today), substring = true) and hasClickAction()).assertIsEnabled()
        rule.onAllNodes(hasText(day.format(today.plusDays(1))) and hasClickAction() and isEnabled()).assertCountEquals(0)
        rule.onNodeWithText("Cancel").performClick()
        advance()
        rule.onNode(hasText("Label") and hasClickAction()).performClick()
        advance()
        rule.onNodeWithText("study").performClick()
        rule.onNodeWithText("OK").performClick()
        advance()
        rule.onAllNodes(hasAnyAncestor(hasText("Edit session")) and hasClickAction())[1].assertIsEnabled().performClick()
        awaitOnMainLooper("the saved session") { sessions().single().category == "study" }
        assertEquals(25L, sessions().single().durationMinutes)
        advance()
        rule.onNodeWithText("Edit session").assertDoesNotExist()
    }
}
