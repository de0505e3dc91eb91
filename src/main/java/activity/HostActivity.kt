/*
 * Hosts the whole Compose UI in one activity. On create it sets a Material theme and a remembered
 * nav controller, and draws the navigation graph inside a full-size themed background. It also
 * exposes the activity's result registry to code that reaches the activity through its context.
 */
package activity

import T.composableAs
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import timer.ui.ThemedBackground

/** The app's one activity: shows the home screen and the screens reached from it, on the theme's background. */
class HostActivity : ComponentActivity() {
    /**
     * Code that casts the context to `HostActivity` reads the result registry under this name.
     */
    val resultRegistry get() = activityResultRegistry

    override fun onCreate(savedInstanceState: Bundle?) {
        // The superclass must run first, so the activity's own setup is done before content is
        // set.
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                // Remembered, so recomposition keeps the same controller and back stack.
                val nav = rememberNavController()
                val content: @Composable () -> Unit = { AppNavHost(nav) }
                // The background uses the theme's background colour; the content lambda goes
                // through `composableAs` before `ThemedBackground` receives it.
                ThemedBackground(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background), composableAs(content), currentComposer, 0)
            }
        }
    }
}
