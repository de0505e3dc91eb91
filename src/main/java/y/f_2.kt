package y

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** Foundation's `LazyListScope`: `o(count, key, contentType, itemContent)` = `items(...)`. */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.o(count: Int, key: (Int) -> Any, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key, contentType, T.composableAs<@Composable LazyItemScope.(Int) -> Unit>(itemContent))
