/*
 * Composes the menu bodies one at a time under Robolectric and checks them through text, content
 * descriptions and toggle semantics. The bodies are a choice list, a four-action menu, the options
 * row and a switch row. Menu visibility lives in a MutableState shared with the test, so each
 * check reads whether a click opened or closed the menu. Callbacks record into lists or counters
 * to prove which action ran.
 */
package app.ui.main

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.TextStyle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The menus' bodies: DropdownMenuContent, DropdownItemLambda and ScreenContentLambda's switch row. */
@RunWith(RobolectricTestRunner::class)
class MenusTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @After
    fun stop() = stopKoin()

    @Test
    fun aChoiceListShowsItsItemsAndReportsTheClickedIndexThenDismisses() {
        val picked = mutableListOf<Any?>()
        var dismissed = 0
        rule.setContent {
            Column {
                // "Chime" is the current choice. Clicking "Gong" must report its index, 2, rather
                // than its text, and must call the dismiss action exactly once.
                DropdownMenuContent(listOf("Bell", "Chime", "Gong"), "Chime", c5.c_2 { picked += it }, { dismissed++ }, TextStyle(), Modifier)
                    .invoke(null, currentComposer, 0)
            }
        }
        rule.onNodeWithText("Bell").assertExists()
        rule.onNodeWithText("Chime").assertExists()
        rule.onNodeWithText("Gong").performClick()
        assertEquals(listOf<Any?>(2), picked)
        assertEquals(1, dismissed)
    }

    @Test
    fun eachOfTheFourEntriesRunsItsOwnActionAndClosesTheMenu() {
        val ran = mutableListOf<Int>()
        val menu: MutableState<Any?> = mutableStateOf(true)
        rule.setContent {
            Column {
                // The four actions record their own numbers 1 to 4, so the list shows which entry
                // ran each action.
                DropdownMenuContent({ ran += 1 }, { ran += 2 }, { ran += 3 }, { ran += 4 }, menu, "Work").invoke(null, currentComposer, 0)
            }
        }
        rule.onNodeWithText("Archive").performClick()
        // Archive runs the third action and sets the menu state to false.
        assertEquals(listOf(3), ran)
        assertEquals(false, menu.value)
        // Reopens the menu by hand, so the second click can be seen to close it again.
        menu.value = true
        rule.onNodeWithText("Delete").performClick()
        assertEquals(listOf(3, 4), ran)
        assertEquals(false, menu.value)
    }

    @Test
    fun theOptionsRowShowsTheMenuStateAndClicks() {
        var clicks = 0
        val menu: MutableState<Any?> = mutableStateOf(false)
        rule.setContent {
            Column {
                // Both rows share the menu state. Only the first row's action opens the menu; the
                // second row only adds 10.
                DropdownItemLambda({ clicks++; menu.value = true }, menu, 0).invoke(null, currentComposer, 0)
                DropdownItemLambda({ clicks += 10 }, menu, 1).invoke(null, currentComposer, 0)
            }
        }
        rule.onNodeWithContentDescription("Open menu").assertExists()
        rule.onNodeWithText("Options").performClick()
        assertEquals(1, clicks)
        // The icon's description follows the menu state and flips from "Open menu" to "Close menu"
        // once the first action sets it true.
        rule.onNodeWithContentDescription("Close menu").assertExists()
        rule.onNodeWithText("Select").performClick()
        // 1 + 10 = 11 shows that Select ran its own action once. The menu reads false even though
        // that action never touches it, so the row closes the menu itself.
        assertEquals(11, clicks)
        assertEquals(false, menu.value)
    }

    @Test
    fun theSwitchRowReportsTheNewValue() {
        val changes = mutableListOf<Any?>()
        rule.setContent {
            ScreenContentLambda(l3.n_2(false), "Keep screen on", c5.c_2 { changes += it }).invoke(null, currentComposer, 0)
        }
        rule.onNodeWithText("Keep screen on").assertExists()
        // The switch starts off, and a click reports the new value true, not the old one.
        rule.onNode(isToggleable()).assertIsOff().performClick()
        assertEquals(listOf<Any?>(true), changes)
    }
}
