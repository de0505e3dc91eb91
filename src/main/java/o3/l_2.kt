/*
 * Holds two composable bodies chosen by kind: a class that draws a licence badge's padded name,
 * and a factory that returns the statistics tab row. The tab row reads and writes the selected tab
 * through the MutableState it is given.
 */
package o3

import T.callComposable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.mikepenz.aboutlibraries.entity.License
import com.mikepenz.aboutlibraries.ui.compose.m3.LibraryPadding

/** Composable lambdas merged into one class; kind 4 is a licence badge's text: the licence's name, padded. */
class l_2(kind: Int, private val padding: Any?, private val value: Any?) : (Any?, Any?, Any?) -> Unit {
    init {
        // Only kind 4 is accepted; any other value fails at construction.
        require(kind == 4) { "o3.l_2: unknown kind $kind" }
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = callComposable(composer as Composer, 0) {
        // value and padding are cast on every call, so anything other than a License and a
        // LibraryPadding throws ClassCastException during composition.
        Text((value as License).name, Modifier.padding((padding as LibraryPadding).badgeContentPadding))
    }
}

/** Kind 6: the statistics screen's tab row: one tab per title, selecting `tabState`'s tab. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun l_2(kind: Int, tabState: Any?, titles: Any?, flag: Boolean): (Any?, Any?, Any?) -> Unit {
    require(kind == 6) { "o3.l_2: unknown kind $kind" }
    val state = tabState as androidx.compose.runtime.MutableState<Any?>
    return { _, composer, _ ->
        callComposable(composer as Composer, 0) {
            // The selected index is the TabState's ordinal, so titles must follow TabState's entry
            // order. With titles [a, b] and the state at ordinal 1, tab b is marked. A tap at
            // index i stores TabState.entries[i], so titles must not outnumber the entries.
            val selected = (state.value as app.calendar.TabState).ordinal
            androidx.compose.material3.TabRow(selected) {
                (titles as List<String?>).forEachIndexed { index, title ->
                    androidx.compose.material3.Tab(
                        selected = index == selected,
                        onClick = { state.value = app.calendar.TabState.entries[index] },
                        text = { Text(title.orEmpty()) },
                    )
                }
            }
        }
    }
}
