/*
 * Places the pie picker on a 320 dp anchor and drives one gesture through it: press at the centre,
 * drag up, drag on to the right, release. A HapticFeedback that records every tick replaces the
 * platform one. ScreenState holds the highlighted choice in items and the drag offset in animator.
 * The test reads both after each step, together with where the option labels sit.
 */
package app.ui.screen

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The pie picker as SheetContentLambda kind 0 places it: press, drag over the slices, release. */
@RunWith(RobolectricTestRunner::class)
class PiePickerTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @After
    fun stop() = stopKoin()

    /**
     * Four options passed to ScreenState in this order; their names are also the label texts
     * searched for.
     */
    enum class Choice { UP, RIGHT, DOWN, LEFT }

    @Test
    fun theOptionUnderThePointerIsHighlightedTickedAndResetOnRelease() {
        val ticks = mutableListOf<HapticFeedbackType>()
        // Records feedback types instead of vibrating. It is provided through LocalHapticFeedback,
        // so the picker's calls land here.
        val haptics = object : HapticFeedback {
            override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {
                ticks += hapticFeedbackType
            }
        }
        lateinit var state: ScreenState
        rule.setContent {
            CompositionLocalProvider(LocalHapticFeedback provides haptics) {
                val focus = Z2.E_2(null, mutableStateOf(false), mutableStateOf(false), 6)
                // Assigned inside setContent so the test can read the state after composing. It
                // also takes the current density and a coroutine scope tied to this composition.
                state = ScreenState(Choice.entries, ScreenConfig(), focus, LocalDensity.current, rememberCoroutineScope())
                val anchor: @Composable () -> Unit = { Box(Modifier.size(320.dp)) }
                val extra: @Composable () -> Unit = { }
                SheetContentLambda(Modifier.testTag("pie"), state, anchor, extra, 0).invoke(null, currentComposer, 0)
            }
        }
        val pie = rule.onNodeWithTag("pie")
        // Pressing at the centre and dragging 200 px up puts the pointer over the UP slice.
        pie.performTouchInput { down(center); moveBy(Offset(0f, -200f)) }
        rule.waitForIdle()
        assertEquals(Choice.UP, state.items.value)
        val centre = pie.getBoundsInRoot()
        val up = rule.onNodeWithText("UP").getBoundsInRoot()
        val right = rule.onNodeWithText("RIGHT").getBoundsInRoot()
        // UP's label ends above the pie's vertical midpoint, and RIGHT's starts right of its
        // horizontal midpoint. The labels are therefore laid out around the centre by direction.
        assertTrue(up.bottom < (centre.top + centre.bottom) / 2 && right.left > (centre.left + centre.right) / 2)
        rule.onNodeWithText("LEFT").assertExists()
        // The first highlight after the press does not tick.
        assertTrue(ticks.isEmpty())

        // From (0, -200), a move of (200, 200) ends at (200, 0) from the centre, straight right.
        // The highlight switches to RIGHT, and that change gives exactly one TextHandleMove tick.
        pie.performTouchInput { moveBy(Offset(200f, 200f)) }
        rule.waitForIdle()
        assertEquals(Choice.RIGHT, state.items.value)
        assertEquals(listOf(HapticFeedbackType.TextHandleMove), ticks)

        pie.performTouchInput { up() }
        rule.waitForIdle()
        // Releasing hides the labels, resets the drag offset to zero and clears the highlighted
        // choice to null.
        rule.onNodeWithText("LEFT").assertDoesNotExist()
        assertEquals(Offset.Zero, state.animator.value)
        assertEquals(null, state.items.value)
    }
}
