/*
 * Animates the Animatable stored under key toward 1 when key equals state.items.value, otherwise
 * toward 0; a key with no entry does nothing.
 */
package app.ui.screen

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector

suspend fun fadeItem(
    items: Map<Any?, Animatable<Any?, AnimationVector>>,
    key: Any?,
    state: ScreenState,
) {
    val anim = items[key]
    if (anim != null) {
        val target = if (key == state.items.value) 1f else 0f
        anim.animateTo(target, r.e_2.p(0.75f, 400f, null, 4))
    }
}
