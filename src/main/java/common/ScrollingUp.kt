/*
 * Tells the scroll direction by comparing the first visible item and its offset with the values
 * from the previous read, kept in state remembered per list.
 */
package common

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/** Whether the list was last scrolled towards its top (true while it has not moved). */
@Composable
fun LazyListState.isScrollingUp(): Boolean {
    // Keyed on this, so a new LazyListState starts from its own position.
    var previousIndex by remember(this) { mutableIntStateOf(firstVisibleItemIndex) }
    var previousOffset by remember(this) { mutableIntStateOf(firstVisibleItemScrollOffset) }
    return remember(this) {
        derivedStateOf {
            // A change of index decides on its own. Example: index 4 to 3 gives true, and offset
            // 120 to 80 within one item also gives true.
            val up = if (previousIndex != firstVisibleItemIndex) {
                previousIndex > firstVisibleItemIndex
            } else {
                previousOffset >= firstVisibleItemScrollOffset
            }
            // Storing the current values means the next read compares against this one.
            previousIndex = firstVisibleItemIndex
            previousOffset = firstVisibleItemScrollOffset
            up
        }
    }.value
}
