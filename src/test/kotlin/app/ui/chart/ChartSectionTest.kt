package app.ui.chart

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.model.Granularity
import app.ui.stats.ChartData
import app.ui.stats.ChartEntry
import app.ui.stats.ChartViewModel
import app.ui.stats.ChartViewState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The source-form chart section composes with its title, period dropdown and chart. */
@RunWith(RobolectricTestRunner::class)
class ChartSectionTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @After
    fun stop() = stopKoin()

    @Test
    fun showsTitleAndPeriodAndChoosingAPeriodReachesTheViewModel() {
        val viewModel = ChartViewModel(
            ChartViewState(
                ChartData(listOf(0L, 1L, 2L), mapOf("a" to listOf(30, 60, 0), "b" to listOf(10, 0, 90))),
                Granularity.DAYS,
                listOf(ChartEntry(1L), ChartEntry(5L)),
            )
        )
        rule.setContent { renderContent(viewModel) }
        rule.onNodeWithText("Time per label").assertExists()
        rule.onNodeWithText("Days").performClick()
        rule.onNodeWithText("Weeks").performClick()
        assertEquals(Granularity.WEEKS, viewModel.uiState.value.period)
        rule.onNodeWithText("Weeks").assertExists()
    }
}
