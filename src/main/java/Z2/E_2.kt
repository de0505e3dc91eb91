package Z2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState

/**
 * Kind 6: the focus-changed handler of a field that clears its focus when the keyboard hides. It
 * records whether the field is focused; gaining focus forgets an earlier keyboard, losing it tells
 * the action.
 */
class E_2(val action: Any?, val isFocused: State<Any?>, val keyboardShown: MutableState<Any?>, val kind: Int) : c5.c_2 {
    init {
        require(kind == 6) { "Z2.E_2: unknown kind $kind" }
    }

    @Suppress("UNCHECKED_CAST")
    override fun b(p0: Any?): Any? {
        val focused = (p0 as FocusState).isFocused
        // Only a change of focus acts, so repeated callbacks with the same state do nothing.
        if (isFocused.value != focused) {
            (isFocused as MutableState<Any?>).value = focused
            if (focused) keyboardShown.value = false else (action as () -> Any?)()
        }
        return Unit
    }
}
