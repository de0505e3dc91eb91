/*
 * Wraps a LazyListState as a suspend function object. Calling it ignores the scope it is given and
 * stops any scroll that is running on the state.
 */
package y

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import androidx.compose.foundation.gestures.stopScroll
import kotlinx.coroutines.CoroutineScope

/** The suspend lambda that `LazyListState.requestScrollToItem` launches: `stopScroll()`. */
class q_2(val state: LazyListState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.stopScroll()
}
