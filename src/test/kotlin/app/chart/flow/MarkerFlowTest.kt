/*
 * Installs MarkerFlowStarter's start as the pointer-input handler of a 200 dp box. It then drags
 * across the box with a simulated finger, far past touch slop, and checks that the owner's
 * onSlopExceeded callback was never consulted.
 */
package app.chart.flow

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The stylus gesture helpers run on the real Compose pointer API; finger touches are not followed. */
@RunWith(RobolectricTestRunner::class)
class MarkerFlowTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @After
    fun stop() = stopKoin()

    @Test
    fun fingerDragIsNotTakenAsAStylusGesture() {
        var asked = 0
        // The owner counts each slop query and returns true, so an accepted stylus gesture would
        // be visible in the count.
        val owner = object : MarkerOwner {
            override val ignoreBounds = false
            override fun onSlopExceeded(): Boolean { asked++; return true }
        }
        rule.setContent {
            // start receives the PointerInputScope of this pointerInput block.
            Box(Modifier.size(200.dp).testTag("area").pointerInput(Unit) { MarkerFlowStarter(owner).start(this) })
        }
        rule.onNodeWithTag("area").performTouchInput {
            down(center)
            // A 150 px horizontal move is well beyond touch slop, so only the kind of pointer can
            // explain the callback not being called.
            moveBy(androidx.compose.ui.geometry.Offset(150f, 0f))
            up()
        }
        // waitForIdle lets the pointer handling finish before the count is read.
        rule.waitForIdle()
        assertEquals(0, asked)
    }
}
