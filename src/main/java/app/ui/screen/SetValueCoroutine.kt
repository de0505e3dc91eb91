/*
 * Jumps the animator to value at once, without animating.
 */
package app.ui.screen

import l0.b_2

suspend fun setValue(
    state: ScreenState,
    value: Long,
) {
    state.animator.snapTo(b_2(value))
}
