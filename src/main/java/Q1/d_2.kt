package Q1

import kotlinx.coroutines.flow.FlowCollector

/** A collector that hands every value on to another (kind 27). */
class d_2(val downstream: FlowCollector<Any?>, val kind: Int) : FlowCollector<Any?> {
    /**
     * Every value reaches downstream unchanged and in order, whatever the kind.
     */
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
