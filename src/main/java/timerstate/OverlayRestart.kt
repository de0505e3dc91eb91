/*
 * Keeps one AnimatedTimerOverlay call's arguments so that the call can be rerun unchanged.
 */
package timerstate

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composer
import timer.ui.AnimatedTimerOverlay

/** Restarts `AnimatedTimerOverlay` with the same arguments. */
class OverlayRestart(
    private val show: Boolean,
    private val isStarted: Boolean,
    private val targetOffset: Float,
    private val yOffset: Animatable<*, *>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The force argument is ignored; the stored changed mask is sent on with bit 0 set.
     */
    override fun invoke(composer: Composer, force: Int) =
        AnimatedTimerOverlay(show, isStarted, targetOffset, yOffset, composer, T.d_2.Y(changed or 1))
}
