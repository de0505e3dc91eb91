package resultcompose

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.CompositionLocal

/** activity-compose's `LocalActivity` (activity-compose 1.10). */
object ActivityLocals {
    val localActivity: CompositionLocal<Activity?> get() = LocalActivity
}
