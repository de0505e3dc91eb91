/*
 * Gathers composable helpers: the sound list's add row, a sp conversion, a remembered snap fling
 * behaviour and a label-choice dialog. The dialog keeps the picked labels in a remembered state
 * list seeded from selection. Each row tap edits that list, and confirm hands a copy of it to
 * onConfirm.
 */
package p2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.gestures.FlingBehavior
import T.callComposable
import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.productivity.R

/**
 * Helpers merged into one class: `a(m, onClick, c, changed)` = the sound list's row that adds a sound
 * (an add icon and its label); `W(value)` = `value.sp`.
 */
object x_2 {
    @Suppress("UNUSED_PARAMETER")
    fun a(modifier: Modifier, onClick: () -> Any?, composer: Composer, changed: Int) = callComposable(composer, 0) {
        // The whole row runs onClick, not just the icon. clickable is appended after the caller's
        // modifier.
        ListItem(
            headlineContent = { Text(stringResource(R.string.ringtone_add)) },
            modifier = modifier.clickable { onClick() },
            leadingContent = { Icon(Icons.Filled.Add, contentDescription = null) },
        )
    }

    /**
     * Converts a Double to sp; 14.0 gives 14.sp.
     */
    fun W(value: Double): TextUnit = value.sp
    /** `j0(state, c)` = `rememberSnapFlingBehavior(state)`. */
    fun j0(state: LazyListState, composer: Composer): FlingBehavior {
        var behavior: FlingBehavior? = null
        // rememberSnapFlingBehavior needs a composition, so its result is captured in a var.
        // behavior is set only inside the block, so if callComposable returns without running it,
        // the !! below throws.
        callComposable(composer, 0) { behavior = rememberSnapFlingBehavior(state) }
        return behavior!!
    }
}

/**
 * `h(title, single, onConfirm, onDismiss, items, selection, modifier, c, changed, default)` = the app's
 * label-choice dialog: one label (`single`) or several, starting from `selection`; confirm gets the
 * chosen labels as a list.
 */
@Suppress("UNUSED_PARAMETER")
fun x_2.h(
    title: String, single: Boolean, onConfirm: (Any?) -> Any?, onDismiss: () -> Any?, items: List<String>,
    selection: List<*>?, modifier: Modifier?, composer: Composer, changed: Int, default: Int,
) = callComposable(composer, 0) {
    // remember keeps the choice across recompositions. The seed from selection is read only on
    // first composition, so a later change to selection is not reflected. Each element is cast to
    // String, so a non-String entry throws.
    val chosen = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateListOf<String>().apply { selection?.forEach { add(it as String) } } }
    // Confirm passes chosen.toList(), a copy, so later edits to the state list do not alter what
    // the caller received. In single mode the button stays disabled until a label is picked; multi
    // mode may confirm an empty list.
    androidx.compose.material3.AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            androidx.compose.material3.TextButton({ onConfirm(chosen.toList()) }, enabled = !single || chosen.isNotEmpty()) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = { androidx.compose.material3.TextButton({ onDismiss() }) { Text(stringResource(android.R.string.cancel)) } },
        title = { Text(title) },
        text = {
            androidx.compose.foundation.lazy.LazyColumn {
                // Membership is tested by text, so labels that repeat in items share one checked
                // state.
                items(items.size) { index ->
                    val label = items[index]
                    // The checkbox has no handler of its own; taps reach the row's clickable, so
                    // the whole row toggles.
                    ListItem(
                        headlineContent = { Text(label) },
                        leadingContent = { androidx.compose.material3.Checkbox(label in chosen, null) },
                        modifier = Modifier.clickable {
                            // In single mode the list is emptied first, so the next line always
                            // adds the tapped label, and tapping a checked label keeps it checked.
                            // Chosen [A], tap B: [] then [B]; tap A: [] then [A].
                            if (single) chosen.clear()
                            // In multi mode this toggles. Chosen [A], tap A gives []; then tap B
                            // gives [B].
                            if (label in chosen) chosen.remove(label) else chosen.add(label)
                        },
                    )
                }
            }
        },
    )
}
