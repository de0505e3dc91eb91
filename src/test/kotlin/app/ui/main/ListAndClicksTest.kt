/*
 * Tests the searchable list inside a real LazyColumn, the helper that scrolls it to the selected
 * index, and ClickHandler in two of its kinds: picking a label and clicking a library post. The
 * view model is built on the SettingsRepository that the running Koin context holds. Saved labels
 * can therefore be read back from that repository's settings flow, which is polled on the main
 * looper until the asynchronous write shows up.
 */
package app.ui.main

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import app.awaitOnMainLooper
import app.settings.SettingsRepository
import app.ui.list.ListItem
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import labels.LabelRecord
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The searchable list (LazyListContent, ScrollToSelectedLambda) and ClickHandler. */
@RunWith(RobolectricTestRunner::class)
class ListAndClicksTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @After
    fun stop() = stopKoin()

    /**
     * Resolved from GlobalContext on every access, so it always comes from the Koin instance
     * started for the current test's application.
     */
    private val repository get() = GlobalContext.get().get<SettingsRepository>()

    @Test
    fun theListShowsItsItemsHandsTheClickedOneOnAndScrollsToTheSelected() {
        // Forty items in a 200 dp column. The test relies on item 30 not being composed until the
        // list is scrolled to it.
        val items = ArrayList((0 until 40).map { ListItem(it, 0, "Item $it") })
        val clicked = mutableListOf<Any?>()
        // The sheet starts open; a click on an item must close it.
        val sheet: MutableState<Any?> = mutableStateOf(true)
        lateinit var scroll: ScrollToSelectedLambda
        rule.setContent {
            val listState = rememberLazyListState()
            // Built on the same list state the LazyColumn uses, so scrolling it moves the visible
            // list; 30 is the index to bring into view.
            scroll = ScrollToSelectedLambda(listState, 30)
            val content = LazyListContent(
                items, x3.f_2(mutableStateOf("")), v_2(repository, GlobalContext.get().get()), c5.c_2 { clicked += it }, "", mutableStateOf(null), sheet,
            )
            // Adds the content's items into the LazyColumn's list scope.
            LazyColumn(Modifier.height(200.dp), state = listState) { content.b(this) }
        }
        rule.onNodeWithText("Item 1").performClick()
        // The click passes on the very item object from the list and sets the sheet state to
        // false.
        assertEquals(listOf<Any?>(items[1]), clicked)
        assertEquals(false, sheet.value)
        rule.onNodeWithText("Item 30").assertDoesNotExist()
        // scrollToSelected suspends. runOnIdle runs it once composition has settled, and
        // runBlocking waits for the scroll to end before the next assertion.
        rule.runOnIdle { runBlocking { scroll.scrollToSelected() } }
        rule.onNodeWithText("Item 30").assertExists()
    }

    @Test
    fun pickingALabelSavesItAndTheDefaultLabelIsSavedAsTheDefault() {
        val viewModel = v_2(repository, GlobalContext.get().get())
        // A label with an ordinary name is saved under that name. The "ignored" argument appears
        // in no assertion.
        ClickHandler(viewModel, LabelRecord(0, 1, "Reading"), "ignored", 0).invoke()
        // The save completes asynchronously, so the check keeps reading the first settings value
        // until labelName is "Reading".
        awaitOnMainLooper("the label") { runBlocking { repository.settings.first().labelName } == "Reading" }
        // A label named DEFAULT_LABEL_NAME, shown as "Default", must be stored as that constant
        // rather than as the display text.
        ClickHandler(viewModel, LabelRecord(0, 1, app.settings.AppSettings.DEFAULT_LABEL_NAME), "Default", 0).invoke()
        awaitOnMainLooper("the default") { runBlocking { repository.settings.first().labelName } == app.settings.AppSettings.DEFAULT_LABEL_NAME }
    }

    @Test
    fun aPostClickOpensItsFirstLinkUnlessACallbackTakesIt() {
        val opened = mutableListOf<String>()
        val uriHandler = object : UriHandler {
            override fun openUri(uri: String) {
                opened += uri
            }
        }
        val licence = License("MIT", "https://example.org/mit", hash = "mit")
        val post = Library("id", null, "Lib", null, null, persistentListOf(), null, null, persistentSetOf(licence), persistentSetOf(), null)
        // With no callback, the click opens the first licence's URL through the given UriHandler.
        ClickHandler(post, null, uriHandler, 1).invoke()
        assertEquals(listOf("https://example.org/mit"), opened)
        val taken = mutableListOf<Any?>()
        // With a callback, the post itself goes to the callback and no link is opened, so opened
        // still holds exactly one entry.
        ClickHandler(post, c5.c_2 { taken += it }, uriHandler, 1).invoke()
        assertEquals(listOf<Any?>(post), taken)
        assertEquals(1, opened.size)
    }
}
