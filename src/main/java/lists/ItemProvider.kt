package lists

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

/** Compose's `LazyLayoutItemProvider`; `itemAt(index)` = the key of the item at that index. */
@OptIn(ExperimentalFoundationApi::class)
typealias ItemProvider = LazyLayoutItemProvider

@OptIn(ExperimentalFoundationApi::class)
fun LazyLayoutItemProvider.itemAt(index: Int) = getKey(index)
