package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer

/** kotlinx-coroutines' `Flow.buffer(capacity)` (`-1` = `CONFLATED`). */
object FlowOps {
    fun <T> buffer(flow: Flow<T>, capacity: Int): Flow<T> = flow.buffer(capacity)
}
