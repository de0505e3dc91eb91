package app.ui

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.geometry.Offset
import app.awaitOnMainLooper
import app.data.LocalDataRepository
import app.settings.SettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import labels.LabelRecord
import labels.LabelsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The labels page of AppUtils on the app's database and settings. */
@RunWith(RobolectricTestRunner::class)
class LabelsScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @After
    fun stop() = stopKoin()

    @Test
    fun listsTheLabelsScrollsToTheActiveOneAndReorders() {
        val koin = GlobalContext.get()
        val labels = koin.get<LocalDataRepository>().labels
        runBlocking(Dispatchers.IO) {
            for (i in 0 until 30) labels.add(LabelRecord(i, i.toLong(), "label$i"))
            koin.get<SettingsRepository>().update { it.copy(labelName = "label25") }
        }
        val viewModel = koin.get<LabelsViewModel>()
        awaitOnMainLooper("labels") { !viewModel.uiState.value.isLoading && viewModel.uiState.value.activeLabelName == "label25" }
        var opened = ""
        var pro = false
        rule.setContent { LabelsScreen({ opened = it }, {}, { pro = true }, {}, viewModel) }

        rule.onNodeWithText("label25").assertIsDisplayed()
        rule.onNodeWithText("label0").assertDoesNotExist()
        rule.onNodeWithText("label26").performClick()
        assertEquals("label26", opened)
        // Scrolled down, the button shows its icon alone.
        rule.onNodeWithText("Add label").assertDoesNotExist()
        rule.onNodeWithContentDescription("Add label").performClick()
        assertEquals(true, pro)

        // Dragging label25's handle down past the next label moves it there.
        val first = viewModel.uiState.value.labels.indexOfFirst { it.name == "label25" }
        val row = rule.onNodeWithText("label25").fetchSemanticsNode().boundsInRoot
        val handles = rule.onAllNodesWithContentDescription("Reorder", useUnmergedTree = true)
        val handle = handles.fetchSemanticsNodes().indexOfFirst { row.contains(it.boundsInRoot.center) }
        handles[handle].performTouchInput {
            down(center)
            repeat(20) { moveBy(Offset(0f, height / 4f)) }
            up()
        }
        awaitOnMainLooper("reordered") {
            runBlocking(Dispatchers.IO) { labels.all() }.map { it.name }.indexOf("label25") > first
        }
    }
}
