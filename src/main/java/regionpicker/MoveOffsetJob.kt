package regionpicker

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Moves the picker's offset to the given (packed) offset at once. */
class MoveOffsetJob(private val state: RegionPickerState, private val newOffset: Long, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * snapTo jumps without animating and cancels any animation of the offset still running.
     */
    override suspend fun invoke(scope: CoroutineScope) = state.offset.snapTo(l0.b_2(newOffset))
}
