package app.settings

import T.callComposable
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

/** A tag's label text. */
data class TagLabel(val text: String)

/** A tag as a list shows it. */
data class TagItem(val name: String)

/** The padding a tag label keeps around its text. */
data class WidthHolder(val contentPadding: PaddingValues)

/** Which entries a list shows; the filter tabs follow this order. */
enum class ViewFilter(@StringRes val label: Int) {
    /**
     * The tabs take this declaration order, so reordering constants reorders the tabs; each label
     * is a string resource id.
     */
    ALL(R.string.view_filter_all),
    ACTIVE(R.string.view_filter_active),
    COMPLETED(R.string.view_filter_completed),
}

/** Kind 4: the tabs of a tab row, one per filter; a tap selects its filter. */
class FilterTabsContent(
    kind: Int, private val filters: List<ViewFilter>, private val selected: MutableState<ViewFilter>,
) : (Composer, Int) -> Unit {
    init {
        // Any kind but 4 throws IllegalArgumentException at construction.
        require(kind == 4) { "FilterTabsContent: unknown kind $kind" }
    }

    override fun invoke(composer: Composer, changed: Int) = callComposable(composer, 0) {
        for (filter in filters) {
            // A tap only writes the filter into the shared state; the tab shows as selected on the
            // next composition that reads it.
            Tab(selected = selected.value == filter, onClick = { selected.value = filter }, text = { Text(stringResource(filter.label)) })
        }
    }
}

/** The divider under the filter tabs. */
object ChipIcons {
    /**
     * Held once, so each divider use shares the same lambda instance.
     */
    val divider: @Composable () -> Unit = { HorizontalDivider() }
}

/** The top bar's action icons. */
object TopBarIcons {
    val archive: @Composable () -> Unit = { Icon(Icons.Filled.Done, contentDescription = stringResource(R.string.action_archive)) }
    val overflow: @Composable () -> Unit = { Icon(Icons.Filled.MoreVert, contentDescription = stringResource(R.string.action_more_options)) }
}
