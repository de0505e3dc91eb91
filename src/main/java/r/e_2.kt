package r

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

/** Compose's `AnimationSpecKt`: `p(dampingRatio, stiffness, visibilityThreshold, mask)` = `spring(...)`; mask bit 2 leaves the threshold at null. */
object e_2 {
    /**
     * dampingRatio, stiffness and the threshold are passed as given; no default is filled in here.
     */
    @Suppress("UNUSED_PARAMETER")
    fun p(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec<Any?> =
        spring(dampingRatio, stiffness, visibilityThreshold)
}
