/*
 * Draws an overlay with a single close button pinned to its top end; pressing it calls onExit and
 * ignores what onExit returns.
 */
package fullscreen

import T.callComposable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The full-screen controls: a button in the top corner that leaves full screen. */
object FullScreen {
    @Suppress("UNUSED_PARAMETER")
    fun FullScreenControls(modifier: Modifier, onExit: () -> Any?, composer: Composer, changed: Int) = callComposable(composer, 0) {
        // fillMaxSize extends the caller's modifier, so the button sits in the corner of the whole
        // available area; TopEnd means top right in left-to-right layouts and top left in
        // right-to-left ones.
        Box(modifier.fillMaxSize(), contentAlignment = Alignment.TopEnd) {
            IconButton(onClick = { onExit() }) { Icon(Icons.Filled.Close, contentDescription = "Leave full screen") }
        }
    }
}
