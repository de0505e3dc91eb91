/*
 * Pairs the latest values of two flows and runs WeekLoader mode 0 on each pair, collecting its
 * output with CollectStateUpdate.
 */
package app.calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest

class CombinedStateCollector(private val flows: Flow<Any?>, private val block: Flow<Any?>, private val callback: WeekViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val combinedFlow = combine(flows, block) { first, second -> Pair(first, second) }
        val loaderFn = WeekLoader(0, callback)
        
        // transformLatest cancels a still running load when a newer pair arrives.
        combinedFlow.transformLatest(loaderFn).collect(CollectStateUpdate(callback, 2))
    }
}
