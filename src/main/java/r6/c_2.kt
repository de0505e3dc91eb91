/*
 * Provides a one-element list helper and a time-picker dialog. The dialog's confirm button hands
 * back the same TimePickerState the caller passed in, so the chosen time is read from that state.
 */
package r6

/** Helpers merged into one class: `P(x)` = `listOf(x)`. */
object c_2 {
    fun <T> P(element: T): List<T> = listOf(element)
}

/** `i(modifier, onConfirm, onDismiss, state, c, changed)` = the app's time-picker dialog; confirm gets the state. */
@Suppress("UNUSED_PARAMETER")
fun c_2.i(
    modifier: androidx.compose.ui.Modifier?, onConfirm: (Any?) -> Any?, onDismiss: () -> Any?,
    state: androidx.compose.material3.TimePickerState, composer: androidx.compose.runtime.Composer, changed: Int,
) = T.callComposable(composer, 0) {
    // Tapping outside the dialog and tapping cancel both call onDismiss. The picker edits the
    // caller's state directly, so its changes remain even after a dismiss.
    androidx.compose.material3.AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            androidx.compose.material3.TextButton({ onConfirm(state) }) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            androidx.compose.material3.TextButton({ onDismiss() }) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(android.R.string.cancel))
            }
        },
        text = { androidx.compose.material3.TimePicker(state) },
    )
}
