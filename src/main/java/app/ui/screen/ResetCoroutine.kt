package app.ui.screen

import r.c

suspend fun resetCoroutine(state: ScreenState) {
    // Resets the animator to zero through c rather than setting a target with e.
    state.animator.c(l0.b_2(0L))
}
