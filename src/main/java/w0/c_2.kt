package w0

import T.callComposable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

/** App composables merged into one class: `f(onClick)` is a back button. */
object c_2 {
    /**
     * Passes `changed` on, unlike `a`, which always passes 0.
     */
    fun f(onClick: () -> Unit, composer: Composer, changed: Int) = callComposable(composer, changed) {
        IconButton(onClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
    }

    /**
     * `a(modifier, dismissed, title, message, onConfirm, c, changed, default)` = a prompt card: the
     * title, the message and a confirm button; bits 0 and 1 of `default` leave the modifier and the
     * flag at their defaults, and a dismissed prompt shows nothing.
     */
    @Suppress("UNUSED_PARAMETER")
    fun a(
        modifier: androidx.compose.ui.Modifier?, dismissed: Boolean, title: String, message: String, onConfirm: () -> Any?,
        composer: Composer, changed: Int, default: Int,
    ) = callComposable(composer, 0) {
        // `default` bit 1 means the flag was left at its default, so the card shows whatever
        // `dismissed` holds.
        if (default and 2 != 0 || !dismissed) {
            // With `default` bit 0 clear, `modifier` must be non-null; with it set, the argument
            // is ignored for a plain `Modifier`.
            androidx.compose.material3.Card(if (default and 1 != 0) androidx.compose.ui.Modifier else modifier!!) {
                androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(16.dp)) {
                    androidx.compose.material3.Text(title, style = androidx.compose.material3.MaterialTheme.typography.titleMedium)
                    androidx.compose.material3.Text(message)
                    // The label is fixed text, and whatever `onConfirm` returns is dropped.
                    androidx.compose.material3.TextButton(onClick = { onConfirm() }) { androidx.compose.material3.Text("Allow") }
                }
            }
        }
    }
}
