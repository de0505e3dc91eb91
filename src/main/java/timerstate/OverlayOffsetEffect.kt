package timerstate

import android.content.res.Configuration
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The effect of `AnimatedTimerOverlay`: moves the offset to `targetOffset` while it is shown and
 * the timer has started, and back to 0 otherwise (offsets in px). The first run jumps there; later
 * runs animate. `lastState` keeps the visibility of the last run.
 */
class OverlayOffsetEffect(
    private val show: Boolean,
    private val isStarted: Boolean,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    private val yOffset: Animatable<*, *>,
    @Suppress("UNUSED_PARAMETER") configuration: Configuration,
    private val targetOffset: Float,
    private val lastState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(effectScope: CoroutineScope) {
        // Only a shown overlay on a started timer is offset; either flag false sends it back to 0.
        val visible = show && isStarted
        val target = if (visible) targetOffset else 0f
        // This cast is unchecked: `yOffset` must really be an `Animatable<Float,
        // AnimationVector1D>`.
        val offset = yOffset as Animatable<Float, AnimationVector1D>
        // A null `lastState` marks the first run, so the overlay jumps into place instead of
        // sliding in on first composition.
        if (lastState.value == null) offset.snapTo(target) else offset.animateTo(target)
        // Set only after the move returns; only whether it is null is read here.
        lastState.value = visible
    }
}
