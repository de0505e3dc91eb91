package data

import coroutines.StateMachineCollector

import T.Y_2

class DataCollector(private val source: DataSource, private val sink: Y_2) {
    suspend fun collect() {
        // Each collection starts a fresh state machine with an empty state list.
        source.updates.c(StateMachineCollector(
            12, ArrayList<Any>(), sink
        ))
    }
}
