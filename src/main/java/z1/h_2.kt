package z1

import T.callComposable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The app's editor top bar: `b(onBack, title, icon, onSave, enabled, c, changed, default)` = a
 * `TopAppBar` with a back button, the title, the optional status icon and a save button that is
 * enabled only when saving is allowed.
 */
object h_2 {
    /**
     * changed and default are not read.
     */
    @Suppress("UNUSED_PARAMETER")
    fun b(
        onBack: () -> Any?, title: String, icon: (@Composable () -> Unit)?, onSave: () -> Any?, enabled: Boolean,
        composer: Composer, changed: Int, default: Int,
    ) = callComposable(composer, 0) {
        // Neither icon has a content description. The status icon, when given, sits before save;
        // when it is null, only save shows. Save ignores taps while enabled is false.
        TopAppBar(
            title = { Text(title) },
            navigationIcon = {
                IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            },
            actions = {
                icon?.invoke()
                IconButton(onClick = { onSave() }, enabled = enabled) { Icon(Icons.Filled.Check, contentDescription = null) }
            },
        )
    }
}
