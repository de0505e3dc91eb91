package app.ui.chart2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.calendar.ChartUiState
import app.model.Granularity
import app.ui.chart.ChartLabels
import app.ui.chart.ChartLoader
import app.ui.chart.MarkerValueFormatter
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoScrollState
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The compiled-form dialog frame (kinds 1 and 0) and chart (kind 2). */
@RunWith(RobolectricTestRunner::class)
class ChartContentLambdaTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @After
    fun stop() = stopKoin()

    @Test
    fun dialogFrameShowsTitleContentAndButtonsThatCallTheirActions() {
        val clicks = mutableListOf<String>()
        rule.setContent {
            MaterialTheme {
                val body: @Composable () -> Unit = { Text("Body") }
                val footer: @Composable () -> Unit = { Text("Footer") }
                val cancel = { clicks += "cancel" }
                val ok = { clicks += "ok" }
                ChartContentLambda("Pick a time", body, footer, cancel, ok, 1).invoke(currentComposer, 0)
            }
        }
        listOf("Pick a time", "Body", "Footer").forEach { rule.onNodeWithText(it).assertExists() }
        rule.onNodeWithText("Cancel").performClick()
        rule.onNodeWithText("OK").performClick()
        assertEquals(listOf("cancel", "ok"), clicks)
    }

    @Test
    fun chartComposesItsAxesAndHostWithTheLoadedProducer() {
        val producer = CartesianChartModelProducer()
        val timestamps = (1..3).map { LocalDate.of(2025, it, 1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() }
        runBlocking {
            ChartLoader(
                producer, linkedMapOf("work" to intArrayOf(30, 60, 90)), timestamps, ChartLabels(listOf("Mon"), listOf("Jan", "Feb", "Mar")),
                Granularity.MONTHS, mutableStateOf<Any?>(ChartUiState(weekStart = DayOfWeek.MONDAY)),
            ).load()
        }
        rule.setContent {
            MaterialTheme {
                Box(Modifier.testTag("chart")) {
                    val marker = MarkerValueFormatter(0xFF888888.toInt(), "Unlabeled", "Other labels", "Total")
                    ChartContentLambda(Modifier.fillMaxWidth(), arrayListOf(Color.Blue), marker, producer, rememberVicoScrollState(), 2)
                        .invoke(currentComposer, 0)
                }
            }
        }
        // The zoom state, column layer, both axes, marker and chart are built in composition; the
        // host takes the 200 dp height that the chart branch gives it.
        rule.onNodeWithTag("chart").assertHeightIsEqualTo(200.dp)
    }
}
