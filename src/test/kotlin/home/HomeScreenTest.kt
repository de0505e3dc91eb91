/*
 * Compose tests that host HomeScreen in a two-route NavHost and swap LocalHapticFeedback for a
 * recorder that stores every requested feedback type. show() must run before any node lookup,
 * because it also fills nav, which the tests later read for the current route. The first test
 * walks a session from Start through Finish and Close. It then enters and leaves full screen by
 * tapping near the left edge, and follows the Settings button. The second test presses and drags
 * the panel card, checking the haptic, the overlay labels, the clamped drag distance and where the
 * card rests after release.
 */
package home

import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.test.click
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.closeThenStopKoin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The home screen as HomeScreen builds it from the Koin-held controller. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @After
    fun stop() = rule.closeThenStopKoin()

    /**
     * Filled only by the recorder in show(); JUnit makes a new instance per test, so each test
     * starts with an empty list.
     */
    private val haptics = mutableListOf<HapticFeedbackType>()
    /**
     * Assigned inside the composition, so reading it before show() has composed throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var nav: NavHostController

    private fun show() = rule.setContent {
        val recorder = object : HapticFeedback {
            override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {
                haptics += hapticFeedbackType
            }
        }
        // The recorder stands in for the platform haptics, so the drag test can assert exactly
        // which feedback types were requested.
        CompositionLocalProvider(LocalHapticFeedback provides recorder) {
            nav = rememberNavController()
            // The settings destination is empty; it exists only so the Settings button has a route
            // to navigate to.
            NavHost(nav, "home") {
                composable("home") { HomeScreen(nav) }
                composable("settings") {}
            }
        }
    }

    @Test
    fun theScreenShowsThePanelAndTheControlBarOrInFullScreenTheFullScreenControls() {
        show()
        rule.onNodeWithText("Productivity").assertExists()
        rule.onNodeWithText("Ready").assertExists()
        rule.onNodeWithText("0 / 4").assertExists()
        rule.onNodeWithText("Start").performClick()
        rule.onNodeWithText("Pause").assertExists()
        rule.onNodeWithText("Focus").assertExists()
        // Finishing opens a view with a Close button; once it is closed, the counter has moved
        // from 0 / 4 to 1 / 4.
        rule.onNodeWithText("Finish").performClick()
        rule.onNodeWithText("Close").performClick()
        rule.onNodeWithText("1 / 4").assertExists()

        // A tap 5 px from the left edge at mid-height enters full screen, which hides the control
        // bar and its counter.
        rule.onRoot().performTouchInput { click(Offset(5f, centerY)) }
        rule.onNodeWithContentDescription("Leave full screen").assertExists()
        rule.onNodeWithText("1 / 4").assertDoesNotExist()
        rule.onNodeWithContentDescription("Leave full screen").performClick()
        rule.onNodeWithText("1 / 4").assertExists()
        // Leaving full screen also resets the shared controller's fullScreen flag, not just the
        // UI.
        assertEquals(false, GlobalContext.get().get<HomeController>().fullScreen.value)
        rule.onNodeWithContentDescription("Settings").performClick()
        // runOnIdle lets the navigation settle before the current route is read.
        rule.runOnIdle { assertEquals("settings", nav.currentDestination?.route) }
    }

    @Test
    fun draggingThePanelPicksTheRegionItPointsAtWithinTheRadiusAndSpringsBack() {
        show()
        val card = rule.onNodeWithText("Productivity", useUnmergedTree = true)
        val top = card.getUnclippedBoundsInRoot().top
        // Pressing alone requests exactly one TextHandleMove haptic and shows the Toggle region;
        // Done is absent while no session runs.
        card.performTouchInput { down(center) }
        rule.waitForIdle()
        assertEquals(listOf(HapticFeedbackType.TextHandleMove), haptics)
        rule.onNodeWithText("Toggle").assertExists()
        rule.onNodeWithText("Done").assertDoesNotExist()
        // The card is dragged 420 px upward in total, far more than it is allowed to travel.
        card.performTouchInput { moveBy(Offset(0f, -20f)); moveBy(Offset(0f, -400f)) }
        rule.waitForIdle()
        val moved = top - card.getUnclippedBoundsInRoot().top
        // The travel is capped at 96 dp / 1.75, about 54.9 dp; the check allows 0.5 dp over that
        // and requires more than 20 dp.
        val maxDistance = 96.dp / 1.75f
        assertTrue("moved $moved", moved > 20.dp && moved <= maxDistance + 0.5.dp)

        // Releasing over Toggle starts the session, so Pause shows and the controller's state
        // becomes enabled.
        card.performTouchInput { up() }
        rule.waitForIdle()
        rule.onNodeWithText("Toggle").assertDoesNotExist()
        rule.onNodeWithText("Pause").assertExists()
        assertEquals(true, GlobalContext.get().get<HomeController>().state.value.enabled)
        // Back at rest, which rises by an eighth of the screen while the session runs.
        val rise = rule.activity.resources.configuration.screenHeightDp / 8f
        // For example, on a 640 dp-high screen the rest position is 80 dp above the starting top,
        // with 1 dp of tolerance.
        assertEquals(top.value - rise, card.getUnclippedBoundsInRoot().top.value, 1f)
    }
}
