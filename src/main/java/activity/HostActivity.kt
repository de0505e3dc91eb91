package activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.navigation.compose.rememberNavController

/** The app's one activity: shows the home screen and the screens reached from it. */
class HostActivity : ComponentActivity() {
    val resultRegistry get() = activityResultRegistry

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { MaterialTheme { AppNavHost(rememberNavController()) } }
    }
}
