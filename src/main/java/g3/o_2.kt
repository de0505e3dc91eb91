package g3

import androidx.compose.runtime.MutableState

/** Sets a menu's expanded flag: kind 27 opens it, kind 28 closes it. */
class o_2(private val kind: Int, private val expanded: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        // A kind other than 27 or 28 throws on each click, not at construction.
        expanded.value = when (kind) {
            27 -> true
            28 -> false
            else -> throw IllegalArgumentException("g3.o_2: unknown kind $kind")
        }
    }
}
