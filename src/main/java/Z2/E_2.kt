package Z2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/** The focus-changed handler of a text field: records whether it is focused, and tells the action. */
class E_2(val action: Any?, val isFocused: MutableState<Any?>, val keyboardShown: MutableState<Any?>, val kind: Int) : c5.c_2 {
    override fun b(p0: Any?): Any? {
        val focused = (p0 as FocusState).isFocused
        isFocused.value = focused
        (action as? c5.c_2)?.b(focused)
        return Unit
    }
}
