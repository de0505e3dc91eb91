package controls

import T.callComposable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import model.PointModel
import navigation.Route

/**
 * The home control bar: the sessions done of the goal (the point), the start or pause button (the
 * controller action; "Pause" while the timer runs, disabled when the bar is), two icon buttons
 * that switch the screen's two flags (the label picker and the finished-session sheet), and the
 * links to the statistics and labels screens.
 */
object Controls {
    /**
     * `mode`, `index` and `changed` are not read. The three callbacks' results are dropped.
     */
    @Suppress("UNUSED_PARAMETER")
    fun ControlBar(
        modifier: Modifier, mode: Int, enabled: Boolean, point: PointModel, index: Int, running: Boolean,
        onController: () -> Any?, onPrimary: () -> Any?, onSecondary: () -> Any?, navController: NavHostController,
        composer: Composer, changed: Int,
    ) = callComposable(composer, 0) {
        Row(modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // Shows the point as done over goal; for example, x 2 and y 4 read "2 / 4".
            Text("${point.x} / ${point.y}", Modifier.padding(end = 16.dp))
            // Only `enabled` disables the button. The label follows `running`, so keep both in
            // step with the timer.
            Button(onClick = { onController() }, enabled = enabled) { Text(if (running) "Pause" else "Start") }
            IconButton(onClick = { onPrimary() }) { Icon(Icons.Filled.Edit, contentDescription = "Pick label") }
            IconButton(onClick = { onSecondary() }) { Icon(Icons.Filled.Info, contentDescription = "Last session") }
            // Each tap pushes a new back-stack entry, so going back returns to this screen.
            IconButton(onClick = { navController.navigate(Route.Statistics) }) { Icon(Icons.Filled.DateRange, contentDescription = "Statistics") }
            IconButton(onClick = { navController.navigate(Route.Labels) }) { Icon(Icons.Filled.List, contentDescription = "Labels") }
        }
    }
}
