package app.widgets

import T.callComposable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A menu of values: `show(modifier, expanded, selected, items, onDismiss, onSelect, c, changed,
 * default)` lists the items while expanded, marks the selected one, and on a pick reports it and
 * closes. Bit 0 of `default` leaves the modifier at its default.
 */
object SelectionDropdown {
    @Suppress("UNUSED_PARAMETER")
    fun show(
        modifier: Modifier?, expanded: Boolean, selected: String, items: List<*>, onDismiss: () -> Any?,
        onSelect: c5.c_2, composer: Composer, changed: Int, default: Int,
    ) = callComposable(composer, 0) {
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { onDismiss() },
            modifier = if (default and 1 != 0) Modifier else modifier!!,
        ) {
            // onSelect receives the item itself, not its text, and the menu then closes through
            // onDismiss.
            for (item in items) {
                // The check goes on every item whose text equals selected, so items with equal
                // text are all marked.
                DropdownMenuItem(
                    text = { Text(item.toString()) },
                    onClick = {
                        onSelect.b(item)
                        onDismiss()
                    },
                    leadingIcon = if (item.toString() == selected) {
                        { Icon(Icons.Filled.Check, contentDescription = null) }
                    } else {
                        null
                    },
                )
            }
        }
    }
}
