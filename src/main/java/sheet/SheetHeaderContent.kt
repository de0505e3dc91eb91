package sheet

import T.callComposable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.productivity.R

/**
 * The header of the finished-session sheet (its drag-handle slot): "Close" resets the timer and
 * "Start focus"/"Start break" starts the next session, both keeping the notes and hiding the sheet.
 * `showDetails` is true when the finished session was a break, so the next one is focus.
 */
class SheetHeaderContent(
    private val showDetails: Boolean,
    private val onReset: (Boolean) -> Unit,
    private val addIdleMinutes: MutableState<Any?>,
    private val onUpdateNotes: (String) -> Unit,
    private val notes: MutableState<Any?>,
    private val hideSheet: () -> Unit,
    private val onNext: (Boolean) -> Unit,
) : (Composer, Int) -> Unit {
    /**
     * The row spreads its two buttons to opposite edges: Close on the left, the next-session
     * button on the right.
     */
    override fun invoke(composer: Composer, changed: Int) = callComposable(composer, 0) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextButton(onClick = { finish(onReset) }) { Text(stringResource(R.string.sheet_close)) }
            Button(onClick = { finish(onNext) }) {
                // True means the finished session was a break, so the button offers focus. False
                // offers a break.
                Text(stringResource(if (showDetails) R.string.sheet_start_focus else R.string.sheet_start_break))
            }
        }
    }

    /**
     * Both buttons share this order. The action gets the switch value first, then the notes are
     * saved, then the sheet hides. Hiding last keeps the sheet's states readable while the first
     * two steps run.
     */
    private fun finish(action: (Boolean) -> Unit) {
        // Both states must hold a Boolean and a String. A null or any other type throws
        // ClassCastException here, before anything is saved.
        action(addIdleMinutes.value as Boolean)
        onUpdateNotes(notes.value as String)
        hideSheet()
    }
}
