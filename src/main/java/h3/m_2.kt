package h3

import T.callComposable
import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.list.ListItem as Item
import app.ui.main.v_2

/**
 * A row of the searchable list (LazyListContent): the item's name, marked while it matches the
 * search text; a click hands the item to the callback and closes the sheet.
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
        val item = items[index as Int] as Item
        val search = searchState.text.value.ifEmpty { query }
        val matches = search.isNotEmpty() && item.name.contains(search, ignoreCase = true)
        ListItem(
            headlineContent = { Text(item.name) },
            modifier = Modifier.clickable {
                onItemClick.b(item)
                sheetState.value = false
            },
            colors = if (matches) ListItemDefaults.colors(containerColor = MaterialTheme.colorScheme.secondaryContainer) else ListItemDefaults.colors(),
        )
    }
}
