package app.ui.main

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls a lazy list so that targetIndex becomes visible.
 */
public class ScrollToSelectedLambda(public val listState: LazyListState, public val targetIndex: Int) {
    // Scrolls only when the target lies past the last visible item.
    public suspend fun scrollToSelected() {
        // If no items are visible, this does nothing. A target at or before the last visible index
        // is not scrolled to.
        val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()
        if (lastVisible != null) {
            if (targetIndex > lastVisible.index) {
                listState.scrollToItem(targetIndex)
            }
        }
    }
}
