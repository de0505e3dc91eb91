package app.ui.screen

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** SheetContentLambda kind 2 (the onboarding pager) and kind 3 (the setup checklist). */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @After
    fun stop() = stopKoin()

    private var finished = 0

    private fun showPager() = rule.setContent {
        val pages = listOf("Welcome", "Focus", "Rest")
        val pagerState = rememberPagerState { pages.size }
        val navigator = m3.l_2 { finished++ }
        SheetContentLambda(pagerState, pages, navigator, rememberCoroutineScope(), 2).invoke(null, currentComposer, 0)
    }

    @Test
    fun nextGoesThroughThePagesAndFinishesOnTheLast() {
        showPager()
        rule.onNodeWithText("Welcome").assertExists()
        rule.onNodeWithContentDescription("Next").performClick()
        rule.onNodeWithText("Focus").assertExists()
        rule.onNodeWithContentDescription("Next").performClick()
        rule.onNodeWithText("Rest").assertExists()
        assertEquals(0, finished)
        rule.onNodeWithContentDescription("Done").performClick()
        assertEquals(1, finished)
    }

    @Test
    fun skipFinishesAtOnce() {
        showPager()
        rule.onNodeWithContentDescription("Skip").performClick()
        assertEquals(1, finished)
        rule.onNodeWithText("Welcome").assertExists()
    }

    @Test
    fun theChecklistShowsTheOpenSteps() {
        rule.setContent {
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { }
            val steps = s3.a_2(a = true, b = false, c = true)
            val permission = d3.m_2(android.Manifest.permission.POST_NOTIFICATIONS)
            SheetContentLambda(steps, LocalContext.current as Context, permission, launcher, 3).invoke(null, currentComposer, 0)
        }
        rule.onNodeWithText("Finish setting up").assertExists()
        rule.onNodeWithText("Allow exact alarms").assertExists()
        rule.onNodeWithText("Turn off battery optimisation").assertDoesNotExist()
        rule.onNodeWithText("Allow notifications").assertExists()
        rule.onNodeWithText("Allow").performClick()
        val requested = org.robolectric.Shadows.shadowOf(rule.activity).lastRequestedPermission.requestedPermissions
        assertEquals(listOf(android.Manifest.permission.POST_NOTIFICATIONS), requested.toList())
    }
}
