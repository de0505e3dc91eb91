package app.ui.chart2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The compiled-form button label shows its text, highlighted or not, inside real text buttons. */
@RunWith(RobolectricTestRunner::class)
class TextButtonContentTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @After
    fun stop() = stopKoin()

    @Test
    fun bothLabelsShowAndTheirButtonsCallTheirActions() {
        val clicks = mutableListOf<String>()
        rule.setContent {
            MaterialTheme {
                Row {
                    TextButton(onClick = { clicks += "ok" }) {
                        TextButtonContent("OK", true).invoke(this, currentComposer, 0)
                    }
                    TextButton(onClick = { clicks += "cancel" }) {
                        TextButtonContent("Cancel", false).invoke(this, currentComposer, 0)
                    }
                }
            }
        }
        rule.onNodeWithText("OK").performClick()
        rule.onNodeWithText("Cancel").performClick()
        assertEquals(listOf("ok", "cancel"), clicks)
    }
}
