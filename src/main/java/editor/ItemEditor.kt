/*
 * Shows one Item for editing inside a Compose restart group: three clickable rows display its
 * label and its timeMillis as a locale date and a short time, and two outlined fields edit its
 * duration and note. Clicks and edits only reach the caller's callbacks; the item is not changed
 * here.
 */
package editor

import T.callComposable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.calendar.BoundInvoker
import app.productivity.R
import java.text.DateFormat
import java.util.Date
import model.Item

/**
 * The session editor: the session's label, date and time open their pickers; its duration in
 * minutes and its note are edited in place and handed to [onDuration] and [onNote]. Its restart
 * lambda is BoundInvoker kind 0.
 */
fun ItemEditor(
    item: Item, labels: List<String>, onLabel: () -> Unit, onDate: () -> Unit, onTime: () -> Unit,
    onDuration: (Any?) -> Unit, onNote: (Any?) -> Unit, composer: Composer, changed: Int,
) {
    val restart = composer.startRestartGroup(-1207331226)
    callComposable(restart, 0) {
        // One Date feeds both the date row and the time row, so both show the same instant.
        val date = Date(item.timeMillis)
        Column {
            ListItem({ Text(item.label) }, Modifier.clickable { onLabel() }, overlineContent = { Text(stringResource(R.string.calendar_label)) })
            ListItem({ Text(DateFormat.getDateInstance().format(date)) }, Modifier.clickable { onDate() }, overlineContent = { Text(stringResource(R.string.calendar_date)) })
            ListItem({ Text(DateFormat.getTimeInstance(DateFormat.SHORT).format(date)) }, Modifier.clickable { onTime() }, overlineContent = { Text(stringResource(R.string.calendar_time)) })
            // Text that is not an Int, such as an empty field or "12a", sends nothing, so the
            // field keeps showing item.duration until the caller passes a new item.
            OutlinedTextField(item.duration.toString(), { text -> text.toIntOrNull()?.let(onDuration) }, label = { Text(stringResource(R.string.calendar_duration)) })
            OutlinedTextField(item.note, { onNote(it) }, label = { Text(stringResource(R.string.timer_notes)) })
        }
    }
    // When endRestartGroup returns a scope, BoundInvoker is stored so recomposition can call the
    // editor again with the same arguments.
    restart.endRestartGroup()?.updateScope(BoundInvoker(item, labels, onLabel, onDate, onTime, onDuration, onNote, changed, 0))
}
