package actions

import androidx.compose.runtime.MutableState

/** App lambdas merged into one class; kinds 11 and 12 switch the flag they hold. */
class StateAction(kind: Int, private val flag: MutableState<Any?>) : () -> Unit {
    init {
        require(kind == 11 || kind == 12) { "StateAction: unknown kind $kind" }
    }

    override fun invoke() {
        // Anything but true, null included, becomes true; true becomes false.
        flag.value = flag.value != true
    }
}
