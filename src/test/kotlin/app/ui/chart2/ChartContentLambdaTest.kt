/*
 * Composes ChartContentLambda's dialog frame inside a MaterialTheme under Robolectric and checks
 * what it shows and what its buttons call. The body and footer slots are plain Text nodes, and the
 * cancel and OK actions each append a tag to one shared list. The test then checks that the title
 * and both slots render, and that each button reaches only its own action.
 */
package app.ui.chart2

import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The compiled-form dialog frame (kinds 1 and 0); the chart (kind 2) is tested from the statistics screen. */
@RunWith(RobolectricTestRunner::class)
class ChartContentLambdaTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Clears the global Koin context after each test, so the next test's application can start
     * Koin again without finding one already running.
     */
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
                // Arguments go in the order title, body slot, footer slot, cancel action, OK
                // action, then kind 1. Invoking with currentComposer runs the frame's composable
                // body directly inside this composition.
                ChartContentLambda("Pick a time", body, footer, cancel, ok, 1).invoke(currentComposer, 0)
            }
        }
        listOf("Pick a time", "Body", "Footer").forEach { rule.onNodeWithText(it).assertExists() }
        rule.onNodeWithText("Cancel").performClick()
        rule.onNodeWithText("OK").performClick()
        // The exact list proves three things: each click ran exactly one action, each ran once,
        // and Cancel's ran before OK's.
        assertEquals(listOf("cancel", "ok"), clicks)
    }
}
