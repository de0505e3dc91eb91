/*
 * Draws one setup-checklist row: a label and an Open button that launches a system settings page.
 * The kind given at construction picks both the label and the settings action, and decides whether
 * the intent names this app's package.
 */
package o3

import T.callComposable
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * App composable lambdas merged into one class: the setup checklist's steps that open a system
 * settings page, kind 0 exact alarms, kind 1 battery optimisation.
 */
class b_2(private val context: Context, private val kind: Int) : (Any?, Any?, Any?) -> Unit {
    init {
        // Any kind other than 0 or 1 fails here at construction, so invoke can treat every
        // non-zero kind as 1.
        require(kind == 0 || kind == 1) { "o3.b_2: unknown kind $kind" }
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = callComposable(composer as Composer, 0) {
        val label = if (kind == 0) "Allow exact alarms" else "Turn off battery optimisation"
        val action = if (kind == 0) Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM else Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the label all the width that the button leaves, which pushes the
            // button to the row's end.
            Text(label, Modifier.weight(1f))
            // Only the exact-alarm intent gets a package: URI naming this app.
            // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an
            // activity.
            TextButton(onClick = {
                val intent = Intent(action)
                if (kind == 0) intent.data = Uri.parse("package:" + context.packageName)
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }) { Text("Open") }
        }
    }
}
