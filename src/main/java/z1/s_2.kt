package z1

import kotlinx.coroutines.flow.FlowCollector

/** A flow collector that hands each value to its action (kind 1). */
class s_2(private val action: (Any?) -> Unit, @Suppress("UNUSED_PARAMETER") kind: Int) : FlowCollector<Any?> {
    /**
     * Runs the action on the collecting coroutine. kind is not read.
     */
    override suspend fun emit(value: Any?) = action(value)
}
