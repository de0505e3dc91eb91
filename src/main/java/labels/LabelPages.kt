/*
 * Provides two Compose pages: one edits a single label and one lists the archived labels. Both
 * read LabelsViewModel flows and send changes back to it. The label page holds local saveable
 * copies of the name, colour and menu state. Saving passes these copies to the editor view model
 * and then leaves the page. Archive and delete go through LabelsViewModel and also leave the page.
 */
package labels

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.productivity.R
import app.serial.FunctionHandler
import app.settings.AppSettings
import app.settings.SettingsComposables
import app.ui.theme.entryColor
import common.BackTopBar
import model.EditorItem
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import screens.EditorViewModel

/**
 * A label's page: its name and colour, saved through the editor (FunctionHandler kind 17); "" adds a
 * new label. The default label keeps its name; any other one is archived or deleted from the top bar.
 */
@Composable
fun LabelPage(name: String, onNavigateBack: () -> Unit, viewModel: LabelsViewModel = koinViewModel(), editor: EditorViewModel = koinViewModel { parametersOf(name) }) {
    val uiState by viewModel.uiState.collectAsState()
    // Nothing is composed until loading ends. The saveable colour below takes its initial value
    // only once, so reading it before the labels exist would lock it at 0.
    if (uiState.isLoading) return
    // Null when no label has this name, as for a new one. Null selects the add title and hides the
    // archive and delete actions.
    val label = uiState.labels.find { it.name == name }
    val isDefault = name == AppSettings.DEFAULT_LABEL_NAME
    // Holds only the initial value; edits change this copy and survive configuration changes until
    // saved.
    var text by rememberSaveable { mutableStateOf(name) }
    // A new label starts at colour index 0.
    var color by rememberSaveable { mutableLongStateOf(label?.colorIndex ?: 0L) }
    var menu by rememberSaveable { mutableStateOf(false) }
    Scaffold(topBar = {
        BackTopBar(if (label == null) stringResource(R.string.labels_add) else if (isDefault) stringResource(R.string.label_default) else name, onNavigateBack, false) {
            if (label != null && !isDefault) {
                // Receives two actions: one archives this label and leaves the page, the other
                // opens the menu below.
                SettingsComposables(7, { viewModel.archive(name, true); onNavigateBack() }, { menu = true })(null)
                DropdownMenu(menu, { menu = false }) {
                    // Leaves the page after deleting, because its label no longer exists.
                    DropdownMenuItem({ Text(stringResource(R.string.labels_delete)) }, { viewModel.deleteLabel(name); onNavigateBack() })
                }
            }
        }
    }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp)) {
            // The default label shows its localized name and cannot be edited, so `text` keeps the
            // stored name.
            OutlinedTextField(
                if (isDefault) stringResource(R.string.label_default) else text, { text = it }, enabled = !isDefault, singleLine = true,
                label = { Text(stringResource(R.string.label_name)) },
            )
            Row(Modifier.horizontalScroll(rememberScrollState()).padding(vertical = 16.dp)) {
                // Offers 25 swatches, indices 0 to 24 inclusive, compared as Long with the chosen
                // colour.
                for (index in 0L..24L) {
                    // The chosen swatch is drawn at 40 dp and the others at 32 dp.
                    val selected = Modifier.selectable(index == color) { color = index }.padding(4.dp).size(if (index == color) 40.dp else 32.dp)
                    Box(selected.background(entryColor(index), CircleShape))
                }
            }
            // The default label is saved under its stored name, so its key never changes. Other
            // names are trimmed, for example "  Work " becomes "Work". Saving is disabled while
            // the text is blank.
            Button({ FunctionHandler(17, editor)(EditorItem(if (isDefault) name else text.trim(), color)); onNavigateBack() }, enabled = text.isNotBlank()) {
                Text(stringResource(R.string.label_save))
            }
        }
    }
}

/** The archived labels, each brought back to the labels in use with its button. */
@Composable
fun ArchivedLabelsPage(onNavigateBack: () -> Unit, viewModel: LabelsViewModel = koinViewModel()) {
    // Empty until the archived labels flow emits.
    val labels by viewModel.archivedLabels.collectAsState(emptyList())
    Scaffold(topBar = { BackTopBar(stringResource(R.string.labels_archived), onNavigateBack, false) }) { padding ->
        LazyColumn(contentPadding = padding) {
            // Rows are keyed by name, which is the table's primary key and so unique.
            items(labels, key = { it.name }) { label ->
                ListItem(
                    headlineContent = { Text(label.name) },
                    trailingContent = { TextButton({ viewModel.archive(label.name, false) }) { Text(stringResource(R.string.labels_unarchive)) } },
                )
            }
        }
    }
}
