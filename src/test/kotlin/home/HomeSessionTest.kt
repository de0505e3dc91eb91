/*
 * End-to-end tests on the activity that StartedAtHome's rule holds at home. Sessions are driven by
 * clicks, and their length is set by advancing Robolectric's system clock; stored sessions are
 * then read back through LocalDataRepository. runFor is the shared path: start, advance the clock,
 * finish, then wait until the store is not empty. The tests cover the minutes and label a session
 * is stored with, the label picker, the finished-session sheet with its note and the break it
 * starts, and a drag to Done on a tall screen.
 */
package home

import activity.StartedAtHome
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.Lifecycle
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import app.data.LocalDataRepository
import app.settings.SettingsRepository
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import labels.LabelRecord
import app.await
import app.awaitText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock

/** A session from home: timed and stored with the active label, the label picker, the finished-session sheet and the break after it, and the drag from the card. */
@RunWith(RobolectricTestRunner::class)
class HomeSessionTest : StartedAtHome() {
    /**
     * Read from GlobalContext on each access rather than cached, so it follows the graph that is
     * current when called.
     */
    private val koin get() = GlobalContext.get()

    /**
     * Blocks for the first emission of load(emptyList()); used both for assertions and as a
     * polling condition inside await.
     */
    private fun sessions() = runBlocking { koin.get<LocalDataRepository>().load(emptyList()).first() }

    /**
     * Because it only waits for a non-empty store, once one session exists it returns without
     * waiting for the next to be stored.
     */
    private fun runFor(minutes: Long) {
        rule.onNodeWithText("Start").performClick()
        ShadowSystemClock.advanceBy(Duration.ofMinutes(minutes))
        rule.onNodeWithText("Finish").performClick()
        rule.await { sessions().isNotEmpty() }
    }

    @Test
    fun aFinishedSessionIsStoredWithTheMinutesItRanAndTheStoredLabel() {
        // The label is written straight into settings before starting, so the session must pick it
        // up from there.
        runBlocking { koin.get<SettingsRepository>().update { it.copy(labelName = "Writing") } }
        rule.onNodeWithText("Start").performClick()
        ShadowSystemClock.advanceBy(Duration.ofMinutes(20))
        rule.onNodeWithText("Pause").performClick()
        ShadowSystemClock.advanceBy(Duration.ofMinutes(30))
        // runFor's Start click here resumes the paused session rather than starting a new one.
        runFor(5)
        val session = sessions().single()
        // The session ran 20 + 5 = 25 minutes; the 30 paused minutes are not counted.
        assertEquals(25, session.durationMinutes)
        assertEquals("Writing", session.category)
        // The statistics timeline shows it.
        rule.onNodeWithText("Close").performClick()
        rule.onNodeWithContentDescription("Statistics").performClick()
        // The wait and the click both require a clickable Timeline node, so a plain text node with
        // the same words is not picked.
        rule.await { rule.onAllNodes(hasText("Timeline") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText("Timeline") and hasClickAction()).performClick()
        rule.awaitText("25 min", substring = true)
    }

    @Test
    fun aLabelPickedInThePickerGoesOnTheNextSession() {
        runBlocking(Dispatchers.IO) { koin.get<LocalDataRepository>().labels.add(LabelRecord(1, 2, "Reading")) }
        rule.onNodeWithContentDescription("Pick label").performClick()
        rule.awaitText("Reading")
        rule.onNodeWithText("Default").assertExists()
        rule.onNodeWithText("Reading").performClick()
        // The picker has closed once no Reading text is left; the stored label is then polled, so
        // the next session starts only after the setting holds Reading.
        rule.await { rule.onAllNodesWithText("Reading").fetchSemanticsNodes().isEmpty() }
        rule.await { runBlocking { koin.get<SettingsRepository>().settings.first().labelName } == "Reading" }
        runFor(10)
        assertEquals("Reading", sessions().single().category)
    }

    @Test
    fun theSheetShowsAfterFinishAndSavesItsNoteOnTheSession() {
        runFor(15)
        rule.onNodeWithText("Focus session complete").assertExists()
        rule.awaitText("Sessions: 1")
        // After a pause and resume, the sheet's idle time still advances.
        for (state in listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED)) {
            rule.activityRule.scenario.moveToState(state)
            rule.waitForIdle()
        }
        ShadowSystemClock.advanceBy(Duration.ofMinutes(3))
        rule.awaitText("Idle for 3 min")
        rule.onNode(hasSetTextAction()).performTextInput("Read a chapter")
        // Start break both saves the typed note on the stored session and starts a running break,
        // as the following waits and the Pause check show.
        rule.onNodeWithText("Start break").performClick()
        rule.await { sessions().single().note == "Read a chapter" }
        rule.await { rule.onAllNodesWithText("Focus session complete").fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("Pause").assertExists()
        // "Start break" started a break: its sheet offers focus, and it is neither stored nor counted.
        rule.onNodeWithText("Break").assertExists()
        ShadowSystemClock.advanceBy(Duration.ofMinutes(5))
        rule.onNodeWithText("Finish").performClick()
        rule.onNodeWithText("Break complete").assertExists()
        // The counter stays at 1 / 4 after the break finishes, so the break is not counted.
        rule.onNodeWithText("1 / 4").assertExists()
        rule.onNodeWithText("Start focus").performClick()
        rule.onNodeWithText("Focus").assertExists()
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10))
        rule.onNodeWithText("Finish").performClick()
        // runFor is not used here because it would stop waiting once the first session is already
        // stored.
        rule.await { sessions().size >= 2 }
        // Only the two focus sessions of 15 and 10 minutes are stored; the 5-minute break is not.
        // Sorting makes the check independent of load order.
        assertEquals(listOf(10L, 15L), sessions().map { it.durationMinutes }.sorted())
    }

    @Test
    @Config(qualifiers = "h900dp")
    fun whileASessionRunsADragFromTheRisenCardToDoneFinishesIt() {
        rule.onNodeWithText("Start").performClick()
        rule.waitForIdle()
        // The drag targets the parent of the Productivity text, the card itself.
        val card = rule.onNodeWithText("Productivity", useUnmergedTree = true).onParent()
        card.performTouchInput { down(center) }
        rule.waitForIdle()
        // While a session runs, pressing the card shows a Done region, which the idle press in
        // HomeScreenTest does not show.
        rule.onNodeWithText("Done").assertExists()
        // A 420 px drag to the right, released over Done, finishes the session: it is stored and
        // the finished-session sheet appears.
        card.performTouchInput { moveBy(Offset(20f, 0f)); moveBy(Offset(400f, 0f)); up() }
        rule.await { sessions().isNotEmpty() }
        rule.onNodeWithText("Focus session complete").assertExists()
    }
}
