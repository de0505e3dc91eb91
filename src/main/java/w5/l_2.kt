package w5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop

/** kotlinx-coroutines' `FlowKt`: `l(flow, n)` = `drop(n)`. */
object l_2 {
    /**
     * Skips the first `count` values; a negative count throws.
     */
    fun l(flow: Flow<Any?>, count: Int) = flow.drop(count)
}
