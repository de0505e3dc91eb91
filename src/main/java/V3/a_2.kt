/*
 * Two bag calls mapped onto foundation and animation: a horizontal scroll modifier, and a
 * Crossfade on a Boolean target.
 */
package V3

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Bag: `z(m, state)` = `horizontalScroll(state)` (foundation). */
object a_2 {
    fun z(modifier: Modifier, state: ScrollState): Modifier = modifier.horizontalScroll(state)
}

/** `b(target, modifier, spec, label, content, c, changed, default)` = `Crossfade(target)`. */
@Suppress("UNUSED_PARAMETER")
fun a_2.b(target: Boolean, modifier: Any?, spec: Any?, label: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
    T.callComposable(composer, 0) {
        // Only `target` and `content` reach Crossfade, so modifier, spec and label stay at
        // Crossfade's defaults; `content` must be a composable that takes the Boolean.
        androidx.compose.animation.Crossfade(target, content = T.composableAs<@androidx.compose.runtime.Composable (Boolean) -> Unit>(content))
    }
