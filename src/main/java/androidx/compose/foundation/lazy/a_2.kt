package androidx.compose.foundation.lazy

import androidx.compose.ui.Modifier

/** Foundation's `LazyItemScope`: static `b(scope)` = `Modifier.animateItem()` in that item scope. */
object a_2 {
    /**
     * Must be called inside that item's scope; it animates the item's placement when the list
     * changes.
     */
    fun b(scope: LazyItemScope): Modifier = with(scope) { Modifier.animateItem() }
}
