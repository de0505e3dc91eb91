package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ringtones.ScreenContent
import java.time.DayOfWeek
import java.time.LocalTime

/** A section title, with an optional line of text under it. */
@Composable
fun SectionHeader(summary: String?, title: String) {
    Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(title, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary)
        // A null summary leaves only the title; an empty string still adds an empty line under it.
        if (summary != null) Text(summary, style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * The reminder's weekdays as a row of chips from the week's first day (the chip row of
 * ScreenContent kind 0), a tap toggling the day, and the reminder time, a tap picking it.
 */
@Composable
fun ReminderDayPicker(
    weekStart: DayOfWeek, days: Set<DayOfWeek>, time: Int, onToggleDay: (DayOfWeek) -> Unit, onPickTime: () -> Unit,
) {
    val colors = IconButtonDefaults.filledIconButtonColors()
    // Keyed on onToggleDay, the wrapper is rebuilt only when a new callback is passed; the cast
    // assumes the chip row reports DayOfWeek values.
    val onToggle = remember(onToggleDay) { c5.c_2 { onToggleDay(it as DayOfWeek) } }
    Column {
        // A changed value of 0 passes no change flags, so the chip row compares its own arguments.
        ScreenContent(weekStart, days, colors, onToggle, 0).invoke(currentComposer, 0)
        // time is a second of the day: 30600 shows as 08:30. LocalTime.ofSecondOfDay throws
        // DateTimeException outside 0..86399.
        TextButton(onClick = onPickTime) { Text(LocalTime.ofSecondOfDay(time.toLong()).toString()) }
    }
}

/** A dialog that asks to confirm; confirming runs onConfirm, dismissing closes it. */
@Composable
fun ConfirmDialog(show: Boolean, title: String, message: String, onConfirm: () -> Unit) {
    // Keyed on show, open resets whenever show changes, so a dialog dismissed while show stays
    // true stays closed until show turns false and back.
    var open by remember(show) { mutableStateOf(show) }
    if (!open) return
    AlertDialog(
        onDismissRequest = { open = false },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = { open = false }) { Text(stringResource(android.R.string.cancel)) } },
        title = { Text(title) },
        text = { Text(message) },
    )
}
