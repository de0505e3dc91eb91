package activity

import androidx.activity.ComponentActivity

/** The app's one activity. */
class HostActivity : ComponentActivity() {
    val resultRegistry get() = activityResultRegistry
}
