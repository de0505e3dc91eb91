/*
 * Runs collectAsState inside a given composer and returns the resulting State to callers that hold
 * a Composer rather than a composable scope.
 */
package timer.ui

import T.callComposable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** Compose runtime's `StateFlow.collectAsState()` and `Flow.collectAsState(initial)`. */
object FlowStates {
    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> {
        var state: State<T>? = null
        // The captured var carries the State out of the block, and the !! below throws if the
        // block did not run during this call.
        callComposable(composer, 0) { state = flow.collectAsState() }
        return state!!
    }

    @Suppress("UNUSED_PARAMETER")
    fun <T> collectAsStateWithInitial(flow: Flow<T>, initial: T, composer: Composer, changed: Int): State<T> {
        var state: State<T>? = null
        callComposable(composer, 0) { state = flow.collectAsState(initial) }
        return state!!
    }
}
