/*
 * Walks through the labels screens from the home page on the app's real database and settings,
 * using the compose rule inherited from StartedAtHome. Tests seed labels, sessions and settings
 * through the Koin repositories, open pages by tapping text and waiting for the next page, and
 * then poll the stored labels until the expected change shows. Between them they cover scrolling
 * to the active label, drag reordering, adding, renaming, recolouring, archiving and unarchiving.
 */
package app.ui

import activity.StartedAtHome
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.geometry.Offset
import app.awaitOnMainLooper
import app.awaitText
import app.data.LocalDataRepository
import app.settings.SettingsRepository
import billing.GoogleBilling
import entity.Session
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import labels.LabelRecord
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The labels pages from home, on the app's database and settings. */
@RunWith(RobolectricTestRunner::class)
class LabelsScreenTest : StartedAtHome() {
    /**
     * Getters, so every use looks up the repository in the Koin context current at that moment.
     */
    private val repository get() = GlobalContext.get().get<LocalDataRepository>()
    private val labels get() = repository.labels

    /**
     * Reads every stored label on the IO dispatcher and blocks for the result; callers poll it
     * while waiting.
     */
    private fun stored() = runBlocking(Dispatchers.IO) { labels.all() }

    /** Taps [text] once it shows and waits for the next page's [then], which shows once its labels are loaded. */
    private fun open(text: String, then: String = "Name") {
        rule.awaitText(text)
        rule.onNodeWithText(text).performClick()
        rule.awaitText(then)
    }

    /**
     * Opens the labels list from home and waits until text shows, which means the list has loaded.
     */
    private fun openLabels(text: String) {
        rule.onNodeWithContentDescription("Labels").performClick()
        rule.awaitText(text)
    }

    @Test
    fun listsTheLabelsScrollsToTheActiveOneAndReorders() {
        runBlocking(Dispatchers.IO) {
            // Thirty labels, label0 to label29, each with a colour index equal to its position;
            // label25 is then made the active label.
            for (i in 0 until 30) labels.add(LabelRecord(i, i.toLong(), "label$i"))
            GlobalContext.get().get<SettingsRepository>().update { it.copy(labelName = "label25") }
        }
        openLabels("label25")
        rule.onNodeWithText("label25").assertIsDisplayed()
        // label0 is not composed at all, so the list must have scrolled to the active label.
        rule.onNodeWithText("label0").assertDoesNotExist()

        // Dragging label25's handle down past the next label moves it there.
        val first = stored().indexOfFirst { it.name == "label25" }
        val row = rule.onNodeWithText("label25").fetchSemanticsNode().boundsInRoot
        val handles = rule.onAllNodesWithContentDescription("Reorder", useUnmergedTree = true)
        // Reorder handles sit in the unmerged tree and are not tied to a row by text, so the right
        // one is the handle whose centre lies within label25's row bounds.
        val handle = handles.fetchSemanticsNodes().indexOfFirst { row.contains(it.boundsInRoot.center) }
        handles[handle].performTouchInput {
            down(center)
            // Twenty steps of a quarter of the handle's height move the finger five handle heights
            // down in all.
            repeat(20) { moveBy(Offset(0f, height / 4f)) }
            up()
        }
        // The drag counts only once the new order reaches the database.
        awaitOnMainLooper("reordered") { stored().map { it.name }.indexOf("label25") > first }
    }

    @Test
    fun aPaidUserAddsALabelAtTheEndThenRenamesAndRecoloursIt() {
        // The test runs as a paid user: the purchase is marked before the list opens.
        GlobalContext.get().get<GoogleBilling>().markPurchased()
        openLabels("Default")
        rule.onNodeWithContentDescription("Add label").performClick()
        rule.awaitText("Name")
        // An empty name is not saved.
        rule.onNodeWithText("Save").assertIsNotEnabled().performClick()
        rule.onNode(hasSetTextAction()).performTextInput("Reading")
        rule.onNodeWithText("Save").performClick()
        awaitOnMainLooper("the new label") { stored().lastOrNull()?.name == "Reading" }
        // Two labels, the default one and Reading, so the disabled click saved nothing.
        assertEquals(2, stored().size)

        val settings = GlobalContext.get().get<SettingsRepository>()
        // A session in Reading and Reading as the active label, so the rename below must carry
        // over to both.
        runBlocking { repository.save(Session(0, "Reading", 1_000L, 25, true, "")); settings.update { it.copy(labelName = "Reading") } }
        open("Reading")
        rule.onNode(hasSetTextAction()).performTextReplacement("Study")
        // The sixth selectable node is expected to be colour index 5.
        rule.onAllNodes(isSelectable())[5].performClick()
        rule.onNodeWithText("Save").performClick()
        // Waits for all three results of the rename: the label's new name and colour, the
        // session's category and the active label name.
        awaitOnMainLooper("the renamed label and its session") {
            stored().any { it.name == "Study" && it.colorIndex == 5L } && runBlocking { repository.load(emptyList()).first() }.map { it.category } == listOf("Study") &&
                runBlocking { settings.settings.first() }.labelName == "Study"
        }

        // The default label keeps its name.
        open("Default")
        // The name field of the default label is disabled.
        rule.onNodeWithText("Name").assertIsNotEnabled()
    }

    @Test
    fun anArchivedLabelLeavesTheListKeepsItsSessionsAndComesBack() {
        runBlocking {
            repository.save(Session(0, "Reading", 1_000L, 25, true, ""))
            // The label gets colour index 3; the session is saved first, then the label is added
            // on the IO dispatcher.
            kotlinx.coroutines.withContext(Dispatchers.IO) { labels.add(LabelRecord(0, 3L, "Reading")) }
        }
        openLabels("Reading")
        open("Reading")
        rule.onNodeWithContentDescription("Archive").performClick()
        // observeAll must drop the archived label.
        awaitOnMainLooper("archived") { runBlocking { labels.observeAll().first() }.none { it.name == "Reading" } }
        // The list then stops showing it, within 5 seconds.
        rule.waitUntil(5000) { rule.onAllNodesWithText("Reading").fetchSemanticsNodes().isEmpty() }
        // Archiving leaves the session's category unchanged.
        assertEquals(listOf("Reading"), runBlocking { repository.load(emptyList()).first() }.map { it.category })

        // Opens Archived labels and waits for its Unarchive button instead of the default Name.
        open("Archived labels", "Unarchive")
        rule.onNodeWithText("Unarchive").performClick()
        awaitOnMainLooper("brought back") { runBlocking { labels.observeAll().first() }.any { it.name == "Reading" } }
    }
}
