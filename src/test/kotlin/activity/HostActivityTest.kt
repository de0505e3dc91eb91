/*
 * Robolectric UI tests that start HostActivity at home through StartedAtHome's rules. One checks
 * the home controls, prints every text on the screen and saves a PNG of it. The other walks into
 * each screen and returns through the back dispatcher.
 */
package activity

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The app's start after the first: HostActivity through the Application shows home, and each screen opens from it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HostActivityTest : StartedAtHome() {
    /** README's start command: prints the first screen's texts and writes target/home.png. */
    @Test
    fun startShowsTheHomeScreenWithItsControls() {
        rule.onNodeWithText("Start").assertExists()
        rule.onNodeWithContentDescription("Settings").assertExists()
        // Walks the unmerged semantics tree one level at a time, and ifEmpty { null } ends the
        // walk below the leaves. Each node's Text list is then flattened into plain strings.
        val texts = rule.onRoot(useUnmergedTree = true).fetchSemanticsNode().let { root ->
            generateSequence(listOf(root)) { nodes -> nodes.flatMap { it.children }.ifEmpty { null } }.flatten()
                .flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }.toList()
        }
        println("Home screen: $texts")
        val view = rule.activity.window.decorView
        // The bitmap takes the decor view's current size, so a zero size would make createBitmap
        // throw. The drawing runs on the UI thread once it is idle.
        val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { rule.runOnIdle { view.draw(Canvas(it)) } }
        // The path is relative to the working directory, so the target folder must already exist.
        File("target/home.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun eachScreenOpensFromHomeAndBackReturns() {
        // Goes through the activity's OnBackPressedDispatcher on the UI thread, so the app's own
        // back handling runs.
        fun back() = rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.onNodeWithContentDescription("Settings").performClick()
        rule.onNodeWithText("Timer style").performClick()
        rule.onNodeWithText("Show status").assertExists()
        back()
        rule.onNodeWithText("Notifications").performClick()
        rule.onNodeWithText("Add sound").assertExists()
        back()
        // The first back leaves Notifications for Settings, and this one leaves Settings for home.
        back()
        rule.onNodeWithContentDescription("Statistics").performClick()
        // Statistics fills in later, so the test polls for up to 5 seconds instead of asserting at
        // once.
        rule.waitUntil(5000) { rule.onAllNodesWithText("Timeline").fetchSemanticsNodes().isNotEmpty() }
        back()
        rule.onNodeWithContentDescription("Labels").performClick()
        rule.waitUntil(5000) { rule.onAllNodesWithText("Archived labels").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Add label").performClick()
        rule.onNodeWithText("Go premium").assertExists()
        back()
        // The back before this one leaves the premium prompt, and this one leaves Labels. The
        // Start check then shows the app is home again.
        back()
        rule.onNodeWithText("Start").assertExists()
    }
}
