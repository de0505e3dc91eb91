package h3

import T.callComposable
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.productivity.R
import app.ui.list.ListItem as Item
import app.ui.main.v_2

/**
 * A row of the searchable label list (LazyListContent): the label's name (the default label's as
 * its display name), marked while it matches the search text (or, with none typed, is the query);
 * a click hands the label to the callback and closes the sheet.
 */
class m_2(
    private val items: List<*>,
    private val searchState: x3.f_2,
    @Suppress("UNUSED_PARAMETER") viewModel: v_2,
    private val onItemClick: c5.c_2,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") listState: MutableState<Any?>,
    private val sheetState: MutableState<Any?>,
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) = callComposable(composer as Composer, 0) {
        // index is the lazy list's position, so items must be the list the content was sized by,
        // or the lookup throws.
        val item = items[index as Int] as Item
        // The default label shows its localised display name, and matching uses that name.
        val name = if (q2.q_2.F(item)) stringResource(R.string.label_default) else item.name
        // Typed text marks the labels that contain it; without it, the query marks its own label.
        val search = searchState.text.value
        // An empty search needs an exact match with query, while typed text matches any name
        // containing it, ignoring case. For example, "wo" marks both "Work" and "Homework".
        val matches = if (search.isEmpty()) name == query else name.contains(search, ignoreCase = true)
        ListItem(
            headlineContent = { Text(name) },
            modifier = Modifier.selectable(matches) {
                // The label is handed on before the sheet closes.
                onItemClick.b(item)
                sheetState.value = false
            },
            colors = if (matches) ListItemDefaults.colors(containerColor = MaterialTheme.colorScheme.secondaryContainer) else ListItemDefaults.colors(),
        )
    }
}
