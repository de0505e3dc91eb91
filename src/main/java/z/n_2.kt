/*
 * Shows a Material 3 alert dialog inside the composer the caller passes in. It has the given
 * title, an optional body, and OK and Cancel buttons.
 */
package z

import T.callComposable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** The app's confirm dialog: `a(title, text, onConfirm, onDismiss, c, changed, default)`; a null text shows none. */
object n_2 {
    /**
     * changed and default are accepted but never read.
     */
    @Suppress("UNUSED_PARAMETER")
    fun a(title: String, text: String?, onConfirm: () -> Any?, onDismiss: () -> Any?, composer: Composer, changed: Int, default: Int) =
        callComposable(composer, 0) {
            // Tapping outside, pressing back and pressing Cancel all call onDismiss, so the caller
            // cannot tell them apart. Both button labels come from the platform's android.R
            // strings.
            AlertDialog(
                onDismissRequest = { onDismiss() },
                confirmButton = { TextButton({ onConfirm() }) { Text(stringResource(android.R.string.ok)) } },
                dismissButton = { TextButton({ onDismiss() }) { Text(stringResource(android.R.string.cancel)) } },
                title = { Text(title) },
                text = text?.let { { Text(it) } },
            )
        }
}
