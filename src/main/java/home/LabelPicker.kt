/*
 * Shows the labels in a bottom sheet that opens scrolled to the active label. It collects the
 * labels and the active label from the view model, then finds the active one's index and display
 * name. An effect scrolls to that index once the list has items on screen. A pick dispatches a
 * handler that carries the localized default name, and the row content gets the sheet's `shown`
 * state so it can close the sheet.
 */
package home

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.res.stringResource
import app.productivity.R
import app.serial.DispatchAction
import app.settings.AppSettings
import app.ui.main.ClickHandler
import app.ui.main.LazyListContent
import app.ui.main.ScrollToSelectedLambda
import app.ui.main.v_2
import kotlinx.coroutines.flow.first
import org.koin.compose.viewmodel.koinViewModel

/**
 * The label picker, shown while `shown` holds: the labels as app.ui.main's rows, scrolled to and
 * marked at the active one (the list's query). A pick runs ClickHandler kind 0 (the label becomes
 * the active one) and closes it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LabelPicker(shown: MutableState<Any?>, viewModel: v_2 = koinViewModel()) {
    // Starts as an empty list until the first emission, so the first frame has no rows.
    val labels by viewModel.labels.collectAsState(emptyList())
    // Starts as null, so nothing counts as active until the flow emits.
    val active by viewModel.activeLabel.collectAsState(null)
    val listState = rememberLazyListState()
    // Remembered, so the search text is created once and kept across recompositions.
    val search = remember { x3.f_2(mutableStateOf("")) }
    // Resolved here because string resources can only be read during composition, not inside the
    // click lambda below.
    val defaultName = stringResource(R.string.label_default)
    // Gives -1 while the labels or the active name have not loaded, or when no label has that
    // name.
    val activeIndex = labels.indexOfFirst { it.name == active }
    // The default label is stored under a fixed key but shown under its localized name; a null
    // active label becomes "".
    val activeName = if (active == AppSettings.DEFAULT_LABEL_NAME) defaultName else active.orEmpty()
    // Keyed on the index, so the effect runs again when it changes, for example from -1 to the
    // real position once the labels arrive.
    LaunchedEffect(activeIndex) {
        // Suspends until at least one item has been laid out, so the scroll runs against a
        // populated list.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.isNotEmpty() }.first { it }
        ScrollToSelectedLambda(listState, activeIndex).scrollToSelected()
    }
    val listHolder = remember { mutableStateOf<Any?>(listState) }
    // The handler gets the default name captured above, since it runs outside composition.
    val onPick = c5.c_2 { label -> DispatchAction(20, ClickHandler(viewModel, label, defaultName, 0)).invoke() }
    // The sheet stays open only while the caller's `shown` state holds; dismissing it stores
    // false.
    ModalBottomSheet(onDismissRequest = { shown.value = false }) {
        LazyColumn(state = listState) {
            LazyListContent(ArrayList(labels), search, viewModel, onPick, activeName, listHolder, shown).b(this)
        }
    }
}
