package j3

import androidx.compose.runtime.MutableState

/** App lambdas merged into one class; kinds 1 and 2 set the state they hold to the value they get. */
class j_2(kind: Int, private val state: MutableState<Any?>) : (Any?) -> Unit {
    init {
        // Both accepted kinds behave the same, so invoke never checks the kind.
        require(kind == 1 || kind == 2) { "j3.j_2: unknown kind $kind" }
    }

    override fun invoke(value: Any?) {
        state.value = value
    }
}
