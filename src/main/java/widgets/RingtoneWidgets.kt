package widgets

import T.callComposable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.productivity.R
import data.ScheduleState

/** The rows and buttons of the sound list dialog. */
object RingtoneWidgets {
    /**
     * One sound: `ringtoneItem(m, name, p2, showPlay, selected, onPlay, onClick, c, changed, default)`
     * = a row with a radio mark for the selected sound, the name, and a play button when showPlay
     * is set and onPlay given; a tap on the row runs onClick. Bits 2, 3 and 5 of `default` mark p2,
     * showPlay and onPlay as left at false, false and null, the values the callers then pass; no
     * caller sets p2, and it changes nothing.
     */
    @Suppress("UNUSED_PARAMETER")
    fun ringtoneItem(
        modifier: Modifier, name: String, p2: Boolean, showPlay: Boolean, selected: Boolean, onPlay: (() -> Unit)?,
        onClick: () -> Unit, composer: Composer, changed: Int, default: Int,
    ) = callComposable(composer, 0) {
        // The whole row is one selectable radio item, so accessibility services announce a single
        // choice.
        ListItem(
            headlineContent = { Text(name) },
            modifier = modifier.selectable(selected, onClick = onClick, role = Role.RadioButton),
            leadingContent = { RadioButton(selected = selected, onClick = null) },
            trailingContent = if (showPlay && onPlay != null) {
                { IconButton(onClick = onPlay) { Icon(Icons.Filled.PlayArrow, stringResource(R.string.ringtone_play)) } }
            } else {
                // A null trailing slot leaves the row without a trailing element.
                null
            },
        )
    }

    /** The dialog's buttons: cancel runs onDismiss, OK hands the current sound to onConfirm. */
    @Suppress("UNUSED_PARAMETER")
    fun dialogButtons(
        onConfirm: (ScheduleState) -> Unit, onDismiss: () -> Unit, current: ScheduleState, composer: Composer, changed: Int,
    ) = callComposable(composer, 0) {
        // The buttons are right-aligned, cancel before OK.
        Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
            // `current` is the value captured when this was composed; OK hands that value on until
            // the dialog recomposes.
            TextButton(onClick = { onConfirm(current) }) { Text(stringResource(android.R.string.ok)) }
        }
    }
}
