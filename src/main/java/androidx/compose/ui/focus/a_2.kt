package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/** Compose ui's `FocusChangedModifierKt`: `c(m, handler)` = `onFocusChanged(handler)`. */
object a_2 {
    /**
     * Forwards each FocusState to the handler's b; its result is ignored.
     */
    fun c(modifier: Modifier, onFocusChanged: c5.c_2): Modifier = modifier.onFocusChanged { onFocusChanged.b(it) }
}
