package y

import androidx.compose.foundation.lazy.LazyListItemInfo

/** `LazyListItemInfo`: `.a` = index, `.o` = offset, `.p` = size. */
val LazyListItemInfo.a get() = index
/**
 * Offset and size are in pixels along the list's main axis.
 */
val LazyListItemInfo.o get() = offset
val LazyListItemInfo.p get() = size
