package reorder

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

/** The Reorderable library's `rememberReorderableLazyListState(lazyListState, onMove)`. */
@Composable
fun rememberReorderableLazyListState(
    lazyListState: LazyListState,
    onMove: suspend CoroutineScope.(from: LazyListItemInfo, to: LazyListItemInfo) -> Unit,
) = sh.calvin.reorderable.rememberReorderableLazyListState(lazyListState = lazyListState, onMove = onMove)
