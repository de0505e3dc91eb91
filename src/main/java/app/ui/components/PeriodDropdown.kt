package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextStyle

/** A button showing [selected]; tapping it opens a menu of [options], and picking one reports its index. */
@Composable
fun PeriodDropdown(
    style: TextStyle,
    selected: String,
    options: List<String>,
    onOpen: () -> Unit,
    onSelect: (Int) -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    Box {
        // onOpen runs on every tap, before the menu is shown.
        TextButton(onClick = {
            onOpen()
            expanded = true
        }) {
            Text(selected, style = style)
        }
        // Dismissing the menu from outside closes it without calling onSelect.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // The reported index is the option's position in options, so callers must index the
            // same list order.
            options.forEachIndexed { index, option ->
                DropdownMenuItem(
                    text = { Text(option, style = style) },
                    onClick = {
                        expanded = false
                        onSelect(index)
                    },
                )
            }
        }
    }
}
