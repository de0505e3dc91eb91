/*
 * Composes four screens on a Robolectric ComponentActivity. The sound list dialog's callbacks are
 * recorded in order and its play button drives a real SoundPlayer. The weekday chips are rendered
 * natively to a bitmap so their colours can be compared. The session editor's top bar uses the
 * Koin WeekViewModel and its repository. A text field carries a composed modifier that reports
 * losing focus when the keyboard hides. stopKoin after each test lets the next Application start
 * Koin again.
 */
package app.ringtones

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsNotFocused
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.awaitOnMainLooper
import app.calendar.WeekViewModel
import app.data.LocalDataRepository
import app.player.PlaySoundTask
import app.player.SoundPlayer
import app.sounds.SoundData
import data.ScheduleState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.time.DayOfWeek
import model.Item
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The sound list dialog, the weekday chips, the session editor's top bar and the field that lets go
 * of focus, composed in compiled form.
 */
@RunWith(RobolectricTestRunner::class)
class SoundPickerUiTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @After
    fun stop() = stopKoin()

    @Test
    fun theDialogListsSavedAndSystemSoundsSelectsPlaysAndAnswers() {
        // Chime and Bell point into internal media and play as system sounds. Beep's uri is passed
        // as a saved sound.
        val chime = ScheduleState("Chime", 4, "content://media/internal/audio/media/1")
        val bell = ScheduleState("Bell", 4, "content://media/internal/audio/media/2")
        val beep = ScheduleState("Beep", 4, "content://saved/beep")
        // The player runs on a Main-dispatcher scope, so playback starts on the looper that
        // awaitOnMainLooper drives.
        val player = SoundPlayer(rule.activity, CoroutineScope(Dispatchers.Main))
        // ShadowMediaPlayer needs media info registered for a data source before it can prepare
        // it. Here that is a 1000 ms duration with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(rule.activity, Uri.parse(bell.uri)), ShadowMediaPlayer.MediaInfo(1000, 0))
        // Records each callback in the order it fires. The pick callback adds the ScheduleState
        // itself.
        val calls = mutableListOf<Any>()
        rule.setContent {
            // As the assertions below use them, the lambdas handle add, cancel, pick, play and
            // confirm. Beep is passed as the current choice, "Sound" as the title, the set of
            // saved uris, and all three sounds.
            RingtoneListContent(
                1, { calls += "add" }, { calls += "cancel" }, { calls += it }, { player.scope.launch(block = PlaySoundTask(player, SoundData(it.name, it.uri), false, true, null)) },
                { calls += "confirm ${it.name}" }, beep, "Sound", setOf(beep.uri), setOf(chime, bell, beep),
            ).invoke(currentComposer, 0)
        }
        rule.onNodeWithText("Sound").assertExists()
        rule.onNodeWithText("Beep").assertIsSelected()
        rule.onNodeWithText("Chime").assertIsNotSelected()
        // Only the system sounds have a play button.
        rule.onAllNodesWithContentDescription("Play").assertCountEquals(2)
        // Bell's play button is singled out by its text ancestor. Bell is the only uri registered
        // with the shadow player.
        rule.onNode(hasContentDescription("Play") and hasAnyAncestor(hasText("Bell"))).performClick()
        // Playback starts asynchronously on the player's main scope.
        awaitOnMainLooper("playback") { player.current?.isPlaying == true }
        // The clicks fire pick, add, confirm and cancel in this order. Confirm still reports Beep,
        // because the current choice is passed in and does not change.
        for (text in listOf("Chime", "Add sound", "OK", "Cancel")) rule.onNodeWithText(text).performClick()
        assertEquals(listOf(chime, "add", "confirm Beep", "cancel"), calls)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theWeekdayChipsStartAtTheFirstDayAndHighlightTheChosen() {
        rule.setContent {
            val colors = IconButtonDefaults.filledIconButtonColors()
            // Sunday is passed as the first day, and Tuesday as the only chosen day.
            app.ringtones.ScreenContent(DayOfWeek.SUNDAY, setOf(DayOfWeek.TUESDAY), colors, c5.c_2 {}, 0).invoke(currentComposer, 0)
        }
        val days = listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
        // Left edges that are already in ascending order show the chips run from Sunday to
        // Saturday.
        val lefts = days.map { rule.onNodeWithText(it).fetchSemanticsNode().boundsInRoot.left }
        assertEquals(lefts.sorted(), lefts)
        // The top middle of a chip shows its container colour.
        val view = rule.activity.findViewById<ViewGroup>(android.R.id.content)!!
        // The whole content view is drawn into a bitmap of its size on the UI thread once idle.
        val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { rule.runOnIdle { view.draw(Canvas(it)) } }
        fun container(day: String) = rule.onNodeWithText(day).fetchSemanticsNode().boundsInRoot.let {
            // Samples at the chip's horizontal centre, 3 px below its top edge, to stay off the
            // border.
            picture.getPixel(it.center.x.toInt(), it.top.toInt() + 3)
        }
        // Tuesday, the chosen day, must differ from Monday, while the unchosen Monday and
        // Wednesday share one colour.
        assertNotEquals(container("Mon"), container("Tue"))
        assertEquals(container("Mon"), container("Wed"))
    }

    @Test
    fun theEditorTopBarSavesOnlyAValidChangeAndBackDismisses() {
        val viewModel = GlobalContext.get().get<WeekViewModel>()
        // A duration of 0 makes the item invalid, so save must start disabled.
        val state = mutableStateOf<Any?>(viewModel.uiState.value.copy(item = Item(timeMillis = 1000, duration = 0, label = "work")))
        var dismissed = 0
        rule.setContent {
            // ScreenContent kind 1 builds the editor's top bar from a dismiss callback, the view
            // model, a context and the untyped state.
            app.ringtones.ScreenContent({ dismissed++ }, viewModel, LocalContext.current, state, 1).invoke(currentComposer, 0)
        }
        rule.onNodeWithText("Edit session").assertExists()
        // In the top bar's clickable nodes, index 0 is back and index 1 is save, as the clicks
        // below rely on.
        val save = rule.onAllNodes(hasClickAction())[1]
        save.assertIsNotEnabled()
        viewModel.updateItem(Item(timeMillis = 1000, duration = 25, label = "work"))
        // The bar reads its item from state, so state is refreshed to the valid 25-minute item
        // before save can enable.
        state.value = viewModel.uiState.value
        save.assertIsEnabled().performClick()
        // Saving dismisses the editor once.
        assertEquals(1, dismissed)
        val repository = GlobalContext.get().get<LocalDataRepository>()
        awaitOnMainLooper("saved session") {
            // The session is stored asynchronously, so the repository is polled on IO until the
            // 25-minute work session appears.
            runBlocking(Dispatchers.IO) { repository.load(emptyList()).first() }.any { it.durationMinutes == 25L && it.category == "work" }
        }
        // Back dismisses a second time without checking the item.
        rule.onAllNodes(hasClickAction())[0].performClick()
        assertEquals(2, dismissed)
    }

    @Test
    fun aFieldLosesFocusWhenTheKeyboardThatItShowedGoesAway() {
        var lost = 0
        // ComposeItemLambda kind 1 receives a callback that counts lost focus. The result serves
        // as the factory of a composed modifier.
        val clearsFocus: @Composable Modifier.() -> Modifier = T.composableAs(ComposeItemLambda(1) { lost++ })
        // Outside touch mode (as here) a cleared focus goes to the window's first focusable: the button.
        rule.setContent {
            Column {
                TextButton({}) { Text("Above") }
                BasicTextField("text", {}, Modifier.testTag("field").composed(factory = clearsFocus))
            }
        }
        val field = rule.onNodeWithTag("field").performClick().assertIsFocused()
        // Inset changes are dispatched to the view two levels below the content frame.
        val view = (rule.activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0)
        fun keyboard(shown: Boolean) = rule.runOnIdle {
            // The keyboard is simulated with IME insets: a 300 px bottom inset and the visible
            // flag when shown, and 0 with not visible when hidden.
            val insets = WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, if (shown) 300 else 0))
                .setVisible(WindowInsetsCompat.Type.ime(), shown).build()
            ViewCompat.dispatchApplyWindowInsets(view, insets)
        }
        keyboard(true)
        rule.waitForIdle()
        // Showing the keyboard leaves focus where it is.
        field.assertIsFocused()
        keyboard(false)
        rule.waitForIdle()
        // Hiding a keyboard that had been shown clears focus and calls the callback exactly once.
        field.assertIsNotFocused()
        assertEquals(1, lost)
    }
}
