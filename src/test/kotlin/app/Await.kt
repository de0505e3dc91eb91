package app

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.ext.junit.rules.ActivityScenarioRule
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the condition holds, for work that other threads post back to it. */
fun awaitOnMainLooper(what: String, condition: () -> Boolean) {
    // At most about five seconds: 500 rounds with a 10 ms sleep each, plus the idling.
    repeat(500) {
        // Idling runs only what is already posted. The sleep gives other threads time to post
        // more.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out waiting for $what")
}

/** Closes the activity before Koin stops, so that none of its screens recomposes without Koin. */
fun <A : ComponentActivity> AndroidComposeTestRule<ActivityScenarioRule<A>, A>.closeThenStopKoin() {
    // Order matters: stopping Koin first would leave live screens looking up dependencies.
    activityRule.scenario.close()
    stopKoin()
}

/** Waits for the condition while the screen's frames and what other threads post to the main looper run. */
fun AndroidComposeTestRule<*, *>.await(condition: () -> Boolean) =
    waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); condition() }

/** Waits, as [await] does, until a node shows the text. */
fun AndroidComposeTestRule<*, *>.awaitText(text: String, substring: Boolean = false) =
    await { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }
