/*
 * Draws the timer card's idle-minutes line and a labelled switch in the card's column. The switch
 * shows the value given at construction, so a toggle appears on screen only after the caller
 * passes the new value into a new instance.
 */
package timerscreen

import T.callComposable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.productivity.R
import timerstate.TimerUiState

/**
 * The body of the timer card: the idle minutes since the session's start and a switch to add them
 * to the session (`addIdleMinutes`/`onAddIdleMinutesChange`), enabled while the timer is not running.
 */
class TimerCardContent(
    private val isActive: Boolean,
    private val idleMinutes: Long,
    @Suppress("UNUSED_PARAMETER") timerState: TimerUiState,
    private val addIdleMinutes: Boolean,
    private val onAddIdleMinutesChange: (Boolean) -> Unit,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = callComposable(composer, 0) {
        // idleMinutes is a Long and fills the resource's placeholder as it is.
        Text(
            stringResource(R.string.timer_idle_minutes, idleMinutes),
            Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
        )
        // SpaceBetween keeps the label at the start and the switch at the end of the full-width
        // row.
        Row(
            Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(stringResource(R.string.timer_add_idle_minutes))
            // The switch passes the requested checked value to onAddIdleMinutesChange; while
            // isActive is true it is disabled, so the choice stays locked.
            Switch(checked = addIdleMinutes, onCheckedChange = onAddIdleMinutesChange, enabled = !isActive)
        }
    }
}
