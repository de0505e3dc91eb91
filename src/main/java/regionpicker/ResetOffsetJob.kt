/*
 * Suspend function object that springs the shared RegionPickerState offset back to Offset.Zero;
 * its scope argument and completion go unused.
 */
package regionpicker

import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Springs the picker's offset back to the centre. */
class ResetOffsetJob(private val state: RegionPickerState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // animateTo suspends until the spring settles, and a newer animation on the same
        // Animatable cancels this one.
        state.offset.animateTo(Offset.Zero, spring())
    }
}
