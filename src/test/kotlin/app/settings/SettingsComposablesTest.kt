/*
 * Renders kinds 2 through 8 of SettingsComposables inside a Robolectric activity and checks both
 * what they show and what their callbacks receive. Each call passes a kind number and its
 * arguments, and the returned content is then invoked with a scope: null outside a list, or the
 * lazy item scope for kind 3. The first test records every callback value in one list in click
 * order. The second checks texts and a filter choice written back to a state holder. The view
 * model comes from Koin's global context, so Koin is stopped after each test.
 */
package app.settings

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.awaitOnMainLooper
import data.ScheduleState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Each kind of SettingsComposables shows its content; its callbacks reach the view model or the caller. */
@RunWith(RobolectricTestRunner::class)
class SettingsComposablesTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Resolved lazily, so the lookup happens inside a test rather than when the test class is
     * built.
     */
    private val viewModel by lazy { GlobalContext.get().get<SettingsViewModel>() }

    @After
    fun stop() = stopKoin()

    private fun <T> stored(key: androidx.datastore.preferences.core.Preferences.Key<T>) =
        runBlocking { viewModel.settingsRepository.get(key).first() }

    @Test
    fun dialogSwitchRowAndTopBarActionsCallBack() {
        // Collects callback values in the order they fire; the final assertion depends on that
        // order matching the clicks below.
        val calls = mutableListOf<Any?>()
        rule.setContent {
            Column {
                SettingsComposables(2, viewModel, { calls += "photo" })(null)
                // Kind 3 needs a lazy item scope, so it sits in an item of a LazyColumn and is
                // given this. Its callback appends whatever value it receives, such as false when
                // the switch is turned off.
                LazyColumn { item { SettingsComposables(3, ScheduleState("Bell", 4, ""), { v: Any? -> calls += v })(this) } }
                SettingsComposables(7, { calls += "archive" }, { calls += "more" })(null)
            }
        }
        rule.onNodeWithText("Your photo is shown as your profile picture.\nYou stay signed in on this device.").assertExists()
        rule.onNodeWithText("Take photo").assertExists()
        // Tapping OK is expected to run the kind-2 callback, which appends photo first.
        rule.onNodeWithText("OK").performClick()
        // The switch starts on, so the click hands false to the kind-3 callback.
        rule.onNodeWithText("Sign out").assertIsOn().performClick()
        rule.onNodeWithContentDescription("Archive").performClick()
        rule.onNodeWithContentDescription("More options").performClick()
        assertEquals(listOf("photo", false, "archive", "more"), calls)
    }

    @Test
    fun labelsItemsTabsAndRowShowTheirContent() {
        // Kind 6 writes the chosen filter into this state, which the test reads after the click.
        val filter = mutableStateOf(ViewFilter.ALL)
        // Given in the three-argument form with a composer and an int rather than as a @Composable
        // lambda. It casts its item to TagItem, so kind 5 must hand it a TagItem.
        val tag = { item: Any?, composer: Composer, _: Int -> T.callComposable(composer, 0) { Text("Tag ${(item as TagItem).name}") } }
        val lead: @Composable () -> Unit = { Text("Lead") }
        rule.setContent {
            Column {
                SettingsComposables(4, WidthHolder(PaddingValues()), TagLabel("Focus"))(null)
                SettingsComposables(5, tag, TagItem("Reading"))(null)
                SettingsComposables(6, ViewFilter.entries, filter)(null)
                SettingsComposables(8, lead, "Trailing text")(null)
            }
        }
        // Each text must exist: the tag label, the tag built by the lambda, two of the filter
        // entries, and the row's lead and trailing parts.
        for (text in listOf("Focus", "Tag Reading", "All", "Active", "Lead", "Trailing text")) rule.onNodeWithText(text).assertExists()
        // After the click, Completed must show as selected and the state must hold COMPLETED.
        rule.onNodeWithText("Completed").performClick().assertIsSelected()
        assertEquals(ViewFilter.COMPLETED, filter.value)
    }
}
