package home

import activity.StartedAtHome
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.data.LocalDataRepository
import app.settings.SettingsRepository
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import labels.LabelRecord
import app.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

/** A session from home: timed and stored with the active label, the label picker, and the finished-session sheet. */
@RunWith(RobolectricTestRunner::class)
class HomeSessionTest : StartedAtHome() {
    private val koin get() = GlobalContext.get()

    private fun sessions() = runBlocking { koin.get<LocalDataRepository>().load(emptyList()).first() }

    private fun runFor(minutes: Long) {
        rule.onNodeWithText("Start").performClick()
        ShadowSystemClock.advanceBy(Duration.ofMinutes(minutes))
        rule.onNodeWithText("Finish").performClick()
        rule.await { sessions().isNotEmpty() }
    }

    @Test
    fun aFinishedSessionIsStoredWithTheMinutesItRanAndTheStoredLabel() {
        runBlocking { koin.get<SettingsRepository>().update { it.copy(labelName = "Writing") } }
        rule.onNodeWithText("Start").performClick()
        ShadowSystemClock.advanceBy(Duration.ofMinutes(20))
        rule.onNodeWithText("Pause").performClick()
        ShadowSystemClock.advanceBy(Duration.ofMinutes(30))
        runFor(5)
        val session = sessions().single()
        assertEquals(25, session.durationMinutes)
        assertEquals("Writing", session.category)
        // The statistics timeline shows it.
        rule.onNodeWithText("Close").performClick()
        rule.onNodeWithContentDescription("Statistics").performClick()
        rule.await { rule.onAllNodes(hasText("Timeline") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText("Timeline") and hasClickAction()).performClick()
        rule.await { rule.onAllNodesWithText("25 min", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aLabelPickedInThePickerGoesOnTheNextSession() {
        runBlocking(Dispatchers.IO) { koin.get<LocalDataRepository>().labels.add(LabelRecord(1, 2, "Reading")) }
        rule.onNodeWithContentDescription("Pick label").performClick()
        rule.await { rule.onAllNodesWithText("Reading").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Default").assertExists()
        rule.onNodeWithText("Reading").performClick()
        rule.await { rule.onAllNodesWithText("Reading").fetchSemanticsNodes().isEmpty() }
        rule.await { runBlocking { koin.get<SettingsRepository>().settings.first().labelName } == "Reading" }
        runFor(10)
        assertEquals("Reading", sessions().single().category)
    }

    @Test
    fun theSheetShowsAfterFinishAndSavesItsNoteOnTheSession() {
        runFor(15)
        rule.onNodeWithText("Focus session complete").assertExists()
        rule.await { rule.onAllNodesWithText("Sessions: 1").fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasSetTextAction()).performTextInput("Read a chapter")
        rule.onNodeWithText("Start break").performClick()
        rule.await { sessions().single().note == "Read a chapter" }
        rule.await { rule.onAllNodesWithText("Focus session complete").fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("Pause").assertExists()
    }
}
