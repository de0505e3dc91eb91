package app.ui.screen

import r.c

suspend fun fadeItem(
    items: Map<Any?, r.d_2>,
    key: Any?,
    state: ScreenState,
) {
    val anim = items[key]
    if (anim != null) {
        // Only the entry whose key equals the current items value fades in; every other entry
        // fades out.
        val target = if (key == state.items.value) 1f else 0f
        anim.c(target, r.e_2.p(0.75f, 400f, null, 4))
    }
}
