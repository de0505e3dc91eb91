package app.ui.screen

import l0.b_2

suspend fun resetCoroutine(state: ScreenState) {
    // Resets the animator to zero through animateTo rather than setting a target with snapTo.
    state.animator.animateTo(b_2(0L))
}
