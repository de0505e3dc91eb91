/*
 * Feeds every interaction from the source into a StateMachineCollector built with 12, an empty
 * list and the sink state.
 */
package data

import coroutines.StateMachineCollector

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState

class DataCollector(private val source: InteractionSource, private val sink: MutableState<Any?>) {
    suspend fun collect() {
        source.interactions.collect(StateMachineCollector(
            12, ArrayList<Any>(), sink
        ))
    }
}
