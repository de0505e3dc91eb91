/*
 * Launches the full HostActivity and walks the first-start onboarding. It pages through with Next
 * to the setup checklist, answers the notification permission request by hand, and finishes with
 * Done. The first test then checks that home is shown and that the completion flag was stored. The
 * second test checks that Skip reaches home at once.
 */
package app.ui.screen

import activity.HostActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.awaitOnMainLooper
import app.settings.SettingsRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The first start: the onboarding (SheetContentLambda kind 2, its last page the setup checklist, kind 3) before home. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @get:Rule
    val rule = createAndroidComposeRule<HostActivity>()

    @After
    fun stop() = stopKoin()

    @Test
    fun nextGoesThroughThePagesAndTheLastLeadsHomeForGood() {
        rule.onNodeWithText("Welcome").assertExists()
        // "Start" belongs to home, so its absence shows the onboarding is shown in its place.
        rule.onNodeWithText("Start").assertDoesNotExist()
        rule.onNodeWithContentDescription("Next").performClick()
        rule.onNodeWithText("Start a focus session with one tap").assertExists()
        rule.onNodeWithContentDescription("Next").performClick()
        // Three Next presses in all reach the setup checklist page.
        rule.onNodeWithContentDescription("Next").performClick()
        rule.onNodeWithText("Finish setting up").assertExists()
        rule.onNodeWithText("Allow").performClick()
        // Robolectric records the last permission request on the activity's shadow instead of
        // showing a system dialog. The test reads the request code and permissions from there.
        val request = shadowOf(rule.activity).lastRequestedPermission
        // "Allow" requests notification posting and nothing else.
        assertEquals(listOf(android.Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // Once allowed, the step leaves the checklist.
        rule.runOnUiThread { rule.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0)) }
        rule.onNodeWithText("Allow notifications").assertDoesNotExist()
        rule.onNodeWithContentDescription("Done").performClick()
        rule.onNodeWithText("Start").assertExists()
        val settings = GlobalContext.get().get<SettingsRepository>()
        // The flag is written asynchronously, so the check polls until ONBOARDING_DONE reads true.
        awaitOnMainLooper("the stored flag") { runBlocking { settings.get(ONBOARDING_DONE).first() } == true }
    }

    @Test
    fun skipLeadsHome() {
        rule.onNodeWithContentDescription("Skip").performClick()
        rule.onNodeWithText("Start").assertExists()
        rule.onNodeWithText("Welcome").assertDoesNotExist()
    }
}
