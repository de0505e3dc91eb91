package app.widgets

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The effect a focused field runs each time the keyboard shows or hides: a shown keyboard is
 * remembered in keyboardShown, and once a keyboard that was shown goes away the focus is cleared.
 */
class KeyboardFocusEffect(
    private val imeVisible: Boolean,
    private val focusManager: FocusManager,
    private val keyboardShown: MutableState<Any?>,
    completion: Continuation<Any?>?,
) : U4.i(2, completion), (Any?, Any?) -> Any? {
    /**
     * Each run gets a fresh copy with the same captured values and the given completion.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        KeyboardFocusEffect(imeVisible, focusManager, keyboardShown, completion)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as KeyboardFocusEffect).invokeSuspend(Unit)

    /**
     * Never suspends, so it always returns Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Focus is cleared only after the keyboard was seen shown, so a field that gains focus
        // before the keyboard appears keeps it.
        if (imeVisible) {
            keyboardShown.value = true
        } else if (keyboardShown.value == true) {
            focusManager.clearFocus()
        }
        return Unit
    }
}
