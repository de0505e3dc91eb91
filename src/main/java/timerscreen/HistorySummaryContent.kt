package timerscreen

import T.callComposable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.productivity.R

/**
 * The body of the history card: the number of stored sessions and their minutes. `kind` is the id
 * of R8's merged lambda class; 0 is this body.
 */
class HistorySummaryContent(kind: Int, private val history: HistoryUiState) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * Only kind 0 is accepted; any other value throws IllegalArgumentException when the object is
     * built.
     */
    init {
        require(kind == 0) { "HistorySummaryContent: unknown kind $kind" }
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = callComposable(composer, 0) {
        // The first line has no bottom padding, so it sits right above the minutes line. Both
        // counts are passed as Long format arguments.
        Text(stringResource(R.string.history_sessions, history.primaryCount), Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp))
        Text(stringResource(R.string.history_minutes, history.secondaryCount), Modifier.padding(16.dp))
    }
}
