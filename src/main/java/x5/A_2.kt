package x5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.zip

/** The block of kotlinx-coroutines' `zip`: emits `transform(a, b)` for each pair of the two flows into the collector. */
class A_2(
    private val flow: Flow<Any?>,
    private val other: Flow<Any?>,
    private val collector: FlowCollector<Any?>,
    private val transform: suspend (Any?, Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not read. Pairs stop once either flow completes, so the collector gets as many
     * values as the shorter flow has.
     */
    override suspend fun invoke(scope: CoroutineScope) = collector.emitAll(flow.zip(other, transform))
}
