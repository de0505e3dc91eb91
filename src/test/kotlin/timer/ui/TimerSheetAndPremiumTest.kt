/*
 * Runs two Compose screens inside a Robolectric-hosted activity with the frame clock paused, so
 * each step moves time forward by hand. The first test builds the sheet's view model through Koin
 * and records the order in which the sheet's callbacks fire. The second registers a billing object
 * whose product load runs on a test scheduler, then checks loading, price, purchase start and the
 * exit after payment.
 */
package timer.ui

import activity.HostActivity
import androidx.activity.compose.setContent
import android.os.SystemClock
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import billing.GoogleBilling
import kotlinx.coroutines.test.TestScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import timerscreen.TimerSheetViewModel
import timerstate.TimerPhase
import timerstate.TimerUiState

/** The finished-session sheet closes; the premium screen's purchase goes through the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class TimerSheetAndPremiumTest {
    @get:Rule
    val rule = createAndroidComposeRule<HostActivity>()

    /**
     * Stops the global Koin after each test, so the next test's loadKoinModules definitions do not
     * mix with these.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun theSheetClosesThroughItsCloseButton() {
        loadKoinModules(module { viewModel { TimerSheetViewModel(get()) } })
        val state = TimerUiState(isActive = false, startTime = SystemClock.elapsedRealtime(), timerType = TimerPhase.FOCUS)
        val calls = mutableListOf<String>()
        // With auto-advance off, frames and animations run only when the test advances the clock.
        rule.mainClock.autoAdvance = false
        rule.runOnUiThread {
            rule.activity.setContent {
                TimerBottomSheet(null, state, { calls += "next" }, { calls += "reset $it" }, { calls += "notes" }, { calls += "hide" }, currentComposer, 0)
            }
        }
        rule.mainClock.advanceTimeBy(1000)
        rule.onNodeWithText("Focus session complete").assertExists()
        rule.onNodeWithText("Close").performClick()
        rule.mainClock.advanceTimeBy(2000)
        // One Close click gives three calls in this order: reset with false, then notes, then
        // hide. The 2000 ms step lets the dismissal finish first.
        assertEquals(listOf("reset false", "notes", "hide"), calls)
    }

    @Test
    fun premiumScreenLoadsThePriceAndStaysLockedUntilPaid() {
        // GoogleBilling's init launch runs here, so the product details stay null until this
        // scheduler is advanced.
        val store = TestScope()
        val billing = GoogleBilling(store)
        loadKoinModules(module { single { billing } })
        var backs = 0
        rule.mainClock.autoAdvance = false
        rule.runOnUiThread { rule.activity.setContent { PremiumScreen(null, { backs++ }, currentComposer, 0) } }
        rule.mainClock.advanceTimeByFrame()
        // While the details are still null, the screen shows an indeterminate progress indicator.
        assertTrue(rule.onAllNodes(hasProgressBarRangeInfo(androidx.compose.ui.semantics.ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isNotEmpty())
        // This runs the load, which formats 4.99 as currency in the default locale. The substring
        // match accepts any currency symbol around it.
        store.testScheduler.advanceUntilIdle()
        rule.mainClock.advanceTimeByFrame()
        rule.onNodeWithText("4.99", substring = true).performClick()
        rule.mainClock.advanceTimeByFrame()
        assertEquals(1, billing.purchasesStarted)
        // A started purchase is not enough to leave the screen.
        assertEquals(0, backs)
        // This sets isPurchased to true, and the next frame triggers the back callback.
        billing.markPurchased()
        rule.mainClock.advanceTimeByFrame()
        assertTrue(backs > 0)
    }
}
