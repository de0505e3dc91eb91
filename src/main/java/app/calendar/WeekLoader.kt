/*
 * Acts as a flow transform step with two modes chosen by helperIndex. Mode 0 takes a pair of
 * states, records its week start and offset in the view model state and marks loading. It then
 * loads the sessions and filters each loaded list with that week start and offset. Any other mode
 * builds a source for a schedule state's sessions and forwards its values to the collector.
 */
package app.calendar

import app.model.ScheduleStateRef
import app.options.SourceConfig
import app.serial.SessionSourceFactory
import app.source.ForwardingCollector
import app.source.SourceHolder
import app.source.SuspendFactory
import app.time.firstDayOfWeek
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class WeekLoader(private val helperIndex: Int, private val wrapper: WeekViewModel) : suspend (FlowCollector<Any?>, Any) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, firstState: Any) {
        when (helperIndex) {
            // Applies the week settings of the pair to the state, then emits the loaded sessions filtered for that week
            0 -> {
                val statePair = firstState as Pair<*, *>
                val firstDay = firstDayOfWeek((statePair.first as ScheduleStateRef).firstDay)
                val offset = (statePair.first as ScheduleStateRef).offset
                
                // update retries the lambda until its compare-and-set succeeds, so the lambda must
                // stay free of side effects.
                wrapper.mutableFlow.update {
                    it.copy(isLoading = true, isChartLoading = true, firstDayOfWeek = firstDay, offsetSeconds = offset)
                }
                
                val sessions = (statePair.second as ScheduleState).sessions
                val loadFlow = wrapper.repository.load(sessions)
                // The filter gets the same firstDay and offset that were stored in the state. In
                // CombinedStateCollector, a newer pair cancels this collect.
                loadFlow.collect(WeekFilterCollector(collector, firstDay, offset))
            }

            // Emits the values of a source built for the sessions of the state
            else -> {
                val scheduleState = firstState as ScheduleState
                val sessions = scheduleState.sessions
                val config = SourceConfig(3)
                val loader = SessionSourceFactory(14, wrapper, sessions)
                val source = SourceHolder(SuspendFactory(loader, null), config)
                
                source.flow.collect(ForwardingCollector(collector, 28))
            }
        }
    }
}
