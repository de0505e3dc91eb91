package T

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState

/** Compose `MutableIntState`: `i()` reads it, `j(v)` writes it. */
fun IntState.i() = intValue

fun MutableIntState.j(value: Int) {
    // This is a snapshot write, so readers of the state are invalidated.
    intValue = value
}
