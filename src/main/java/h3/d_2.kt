package h3

import androidx.compose.runtime.MutableState

/** A menu entry's click (kinds 1 to 4 and 6): runs the entry's action, then closes the menu. */
class d_2(private val action: () -> Any?, private val menuState: MutableState<Any?>, kind: Int) : () -> Unit {
    init {
        require(kind in 1..4 || kind == 6) { "h3.d_2: unknown kind $kind" }
    }

    override fun invoke() {
        // The action runs first, so if it throws, the menu stays open.
        action()
        menuState.value = false
    }
}
