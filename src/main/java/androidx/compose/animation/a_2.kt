package androidx.compose.animation

import T.callComposable
import T.composableAs
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Animation's `AnimatedVisibilityKt`: `b(visible, modifier, enter, exit, label, content, c, changed)`
 * = `AnimatedVisibility(visible)`; the only calls pass the placeholders of the defaulted parameters.
 */
object a_2 {
    @Suppress("UNUSED_PARAMETER")
    fun b(visible: Boolean, modifier: Any?, enter: Any?, exit: Any?, label: Any?, content: Any?, composer: Composer, changed: Int) =
        callComposable(composer, 0) {
            // Only visible and content are used; enter, exit, modifier and label fall back to
            // AnimatedVisibility's defaults.
            AnimatedVisibility(visible, content = composableAs<@Composable AnimatedVisibilityScope.() -> Unit>(content))
        }
}
