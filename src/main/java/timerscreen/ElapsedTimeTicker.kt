package timerscreen

import androidx.compose.runtime.MutableLongState
import app.timer.TimerManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

/** The effect of `TimerScreen`: writes the timer's clock (elapsed realtime) into `elapsed` once a second. */
class ElapsedTimeTicker(
    private val timerManager: TimerManager,
    private val elapsed: MutableLongState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The loop ends when the scope is cancelled. delay is cancellable too, so cancellation
        // usually ends it there by throwing.
        while (scope.isActive) {
            // The first value is written at once, then about once a second. The interval drifts by
            // the time each write takes.
            elapsed.longValue = timerManager.timeProvider.elapsedRealtime()
            delay(1_000)
        }
    }
}
