/*
 * Provides the building blocks of the labels screen: a top bar, an add button, and a reorderable
 * list followed by a row that opens the archived labels. The list reads `uiState` to mark the
 * active label. Delete is a two-step flow through state the caller owns: a row's delete icon
 * stores the label's name in `dialogLabelName` and sets `showDialog`. One shared dialog then
 * confirms the delete through LabelsViewModel, or simply closes.
 */
package labels

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.productivity.R
import app.settings.AppSettings
import common.BackTopBar
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState

/** The labels page's top bar: its title and a back button. */
@Composable
fun LabelsTopBar(onNavigateBack: () -> Unit, listState: LazyListState) =
    BackTopBar(stringResource(R.string.labels_title), onNavigateBack, listState.canScrollBackward)

/** Adds a label; without the paid version it leads to the purchase page instead. */
@Composable
fun LabelsFab(
    isScrollingUp: Boolean,
    uiState: State<LabelsUiState>,
    onNavigateToLabel: (String) -> Unit,
    onNavigateToPro: () -> Unit,
) {
    // Collapses to its icon while the list is not scrolling up. The click reads `uiState` at that
    // moment, so it uses the current paid status.
    ExtendedFloatingActionButton(
        text = { Text(stringResource(R.string.labels_add)) },
        icon = { Icon(Icons.Filled.Add, stringResource(R.string.labels_add)) },
        expanded = isScrollingUp,
        onClick = { if (uiState.value.isPro) onNavigateToLabel("") else onNavigateToPro() },
    )
}

/**
 * The labels, dragged by their handle to reorder them; a tap opens a label, the active one is
 * checked, and every label but the default one can be deleted after a confirmation.
 */
@Composable
fun LabelsContent(
    paddingValues: PaddingValues,
    viewModel: LabelsViewModel,
    listState: LazyListState,
    labels: List<LabelRecord>,
    reorderState: ReorderableLazyListState,
    onNavigateToLabel: (String) -> Unit,
    defaultLabelName: String,
    uiState: State<LabelsUiState>,
    onNavigateToArchivedLabels: () -> Unit,
    dialogLabelName: MutableState<String>,
    showDialog: MutableState<Boolean>,
) {
    LazyColumn(state = listState, contentPadding = paddingValues) {
        // The same name is used as the ReorderableItem key, so dragging tracks the right row.
        items(labels, key = { it.name }) { label ->
            ReorderableItem(reorderState, key = label.name) {
                // The default label is recognised by its stored name but shown as the localized
                // `defaultLabelName`.
                val isDefault = label.name == AppSettings.DEFAULT_LABEL_NAME
                ListItem(
                    headlineContent = { Text(if (isDefault) defaultLabelName else label.name) },
                    modifier = Modifier.clickable { onNavigateToLabel(label.name) },
                    leadingContent = {
                        Icon(Icons.Filled.Menu, stringResource(R.string.labels_reorder), Modifier.draggableHandle())
                    },
                    trailingContent = {
                        Row {
                            // Reading `uiState.value` during composition redraws the check when
                            // the active label changes.
                            if (label.name == uiState.value.activeLabelName) Icon(Icons.Filled.Check, null)
                            if (!isDefault) {
                                // Stores the name before opening the dialog, so the dialog title
                                // and the confirm button act on this label.
                                IconButton(onClick = { dialogLabelName.value = label.name; showDialog.value = true }) {
                                    Icon(Icons.Filled.Delete, stringResource(R.string.labels_delete))
                                }
                            }
                        }
                    },
                )
            }
        }
        // A plain row placed after all the labels and outside ReorderableItem, so it cannot be
        // dragged.
        item {
            ListItem(
                headlineContent = { Text(stringResource(R.string.labels_archived)) },
                modifier = Modifier.clickable(onClick = onNavigateToArchivedLabels),
            )
        }
    }
    // A single dialog outside the list serves every row. Confirm deletes the stored name and
    // closes the dialog. Dismiss or cancel only closes it and leaves the name to be overwritten by
    // the next tap.
    if (showDialog.value) {
        AlertDialog(
            onDismissRequest = { showDialog.value = false },
            confirmButton = {
                TextButton(onClick = { viewModel.deleteLabel(dialogLabelName.value); showDialog.value = false }) {
                    Text(stringResource(R.string.labels_delete))
                }
            },
            dismissButton = { TextButton(onClick = { showDialog.value = false }) { Text(stringResource(android.R.string.cancel)) } },
            title = { Text(dialogLabelName.value) },
        )
    }
}
