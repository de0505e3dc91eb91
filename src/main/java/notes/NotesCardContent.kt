/*
 * Renders the notes card's body as an object of Compose's lowered content-lambda shape (column
 * scope, composer, change flags), so it can be passed where a card's content lambda is expected.
 * Its text field shows the given notes and hands each edit to onNotesChange.
 */
package notes

import T.callComposable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.productivity.R
import timerscreen.HistoryUiState

/** The body of the notes card: a text field for the session's notes. */
class NotesCardContent(
    @Suppress("UNUSED_PARAMETER") history: HistoryUiState,
    private val notes: String,
    private val onNotesChange: (String) -> Unit,
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * The history argument is never read, so only notes and onNotesChange shape the field.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = callComposable(composer, 0) {
        // The field is controlled: it shows only the notes passed in, so typed text appears only
        // after the caller feeds the new value back.
        OutlinedTextField(
            value = notes,
            onValueChange = onNotesChange,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            label = { Text(stringResource(R.string.timer_notes)) },
        )
    }
}
