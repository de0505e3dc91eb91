/*
 * Shows a Material 3 date-picker dialog over the caller's DatePickerState. OK reports the state's
 * selected UTC millis to onConfirm, and Cancel or dismissing the dialog calls onDismiss.
 */
package z0

import T.callComposable
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** The app's date-picker dialog: `a(onConfirm, onDismiss, state, c, changed)`; confirm gets the picked UTC millis. */
object c_2 {
    /**
     * changed is not read.
     */
    @Suppress("UNUSED_PARAMETER")
    fun a(onConfirm: (Any?) -> Any?, onDismiss: () -> Any?, state: DatePickerState, composer: Composer, changed: Int) =
        callComposable(composer, 0) {
            // The picker writes to the same state that the OK button reads. OK is enabled only
            // while a date is selected, so a click hands onConfirm the current selection.
            DatePickerDialog(
                onDismissRequest = { onDismiss() },
                confirmButton = {
                    TextButton({ onConfirm(state.selectedDateMillis) }, enabled = state.selectedDateMillis != null) {
                        // The labels use the platform's own strings, so they follow the device
                        // language.
                        Text(stringResource(android.R.string.ok))
                    }
                },
                dismissButton = { TextButton({ onDismiss() }) { Text(stringResource(android.R.string.cancel)) } },
            ) { DatePicker(state) }
        }
}
