/*
 * Composes Widgets' settings rows in a Column and drives them through semantics. The rows covered
 * are plain, titled, button and icon rows, checkbox and switch rows backed by MutableState, a
 * dropdown and a slider. Every callback either appends a tag to a list or writes a state, so each
 * test checks both what is on screen and which callbacks ran. Rows given false flags are expected
 * to render their text yet ignore clicks.
 */
package app.ui.controls

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The compiled-form settings rows of Widgets, composed on the real Compose through their joins. */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @After
    fun stop() = stopKoin()

    @Test
    fun rowsShowTheirTextsAndOnlyEnabledRowsReactToClicks() {
        val clicks = mutableListOf<String>()
        rule.setContent {
            Column {
                Widgets.listItemWithTrailing(Modifier, "Sound", "Chime", "On", { clicks += "sound" }, true, currentComposer, 0, 0)
                // The titled block has no action, so "Backups" is only checked for presence and
                // never clicked.
                Widgets.titledBlock("Backups", null, true, currentComposer, 0)
                Widgets.buttonItem("Export", "To a file", true, true, { clicks += "export" }, currentComposer, 0, 0)
                // Both boolean flags here are false. The row must still show "Import", but the
                // expected click list below leaves out its tag.
                Widgets.buttonItem("Import", null, false, false, { clicks += "import" }, currentComposer, 0, 2)
                Widgets.iconButtonItem("Rate", T.composableAs(y3.m_2.a), { clicks += "rate" }, currentComposer, 0, 0)
            }
        }
        for (text in listOf("Sound", "Chime", "On", "Backups", "Export", "To a file", "Import", "Rate")) {
            rule.onNodeWithText(text).assertExists()
        }
        // Clicks go top to bottom, so the expected list holds the enabled rows' tags in that same
        // order, with "import" absent.
        for (text in listOf("Sound", "Export", "Import", "Rate")) rule.onNodeWithText(text).performClick()
        assertEquals(listOf("sound", "export", "rate"), clicks)
    }

    @Test
    fun checkboxAndSwitchRowsToggleThroughTheirCallback() {
        // Completed starts off and Sound starts on, so one click on each must leave both on their
        // opposite values.
        val completed = mutableStateOf(false)
        val sound = mutableStateOf(true)
        // Collects anything the disabled Locked switch passes on; the test expects it to stay
        // empty.
        val locked = mutableListOf<Any?>()
        rule.setContent {
            Column {
                // The callback casts its argument to Boolean and writes it back into the state.
                // The row is composed from that state, so it redraws with the new value.
                Widgets.checkboxItem(Modifier, "Completed", "Show them", completed.value, true, c5.c_2 { completed.value = it as Boolean }, currentComposer, 0, 0)
                Widgets.switchItem(Modifier, "Sound", null, sound.value, true, c5.c_2 { sound.value = it as Boolean }, currentComposer, 0, 4)
                Widgets.switchItem(Modifier, "Locked", null, false, false, c5.c_2 { locked += it }, currentComposer, 0, 4)
            }
        }
        rule.onNodeWithText("Show them").assertExists()
        // Clicking the title text, not the control itself, is enough to toggle. The whole row
        // carries the toggle action.
        for (text in listOf("Completed", "Sound", "Locked")) rule.onNodeWithText(text).performClick()
        rule.onNodeWithText("Completed").assertIsOn()
        rule.onNodeWithText("Sound").assertIsOff()
        assertEquals(listOf(true, false), listOf(completed.value, sound.value))
        assertEquals(emptyList<Any?>(), locked)
    }

    @Test
    fun dropdownRowOpensAndPicksAValue() {
        var picked: Any? = null
        rule.setContent {
            // The shown value is fixed at "Light" and picked is never fed back into it. The row's
            // text therefore stays "Light" after a pick.
            Widgets.dropdownItem(Modifier, "Theme", "Light", true, listOf("Light", "Dark"), c5.c_2 { picked = it }, currentComposer, 0)
        }
        rule.onNodeWithText("Light").assertExists()
        // While the menu is closed, only the current value is composed, so "Dark" exists only
        // after the row is opened.
        rule.onNodeWithText("Dark").assertDoesNotExist()
        rule.onNodeWithText("Theme").performClick()
        rule.onNodeWithText("Dark").performClick()
        assertEquals("Dark", picked)
        // Picking an entry closes the menu, which removes "Dark" from the tree again.
        rule.onNodeWithText("Dark").assertDoesNotExist()
    }

    @Test
    fun sliderRowMovesInWholeSteps() {
        val volume = mutableStateOf(3)
        rule.setContent {
            // The range is 0 to 10 and the starting value is 3. The callback casts what it
            // receives to Int, so the slider must pass on whole numbers.
            Widgets.sliderItem(
                Modifier, "Volume", volume.value, null, 0, 10, 0, c5.c_2 { volume.value = it as Int }, null, false, true,
                currentComposer, 0, 0x748,
            )
        }
        rule.onNodeWithText("Volume").assertExists()
        // The slider is the only node defining SetProgress. Setting 7.2 has to arrive as the whole
        // value 7, not as the raw float.
        rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(7.2f) }
        assertEquals(7, volume.value)
    }
}
