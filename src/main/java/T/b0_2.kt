package T

import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableFloatState

/** Compose `MutableFloatState`: `i()` reads it, `j(v)` writes it. */
fun FloatState.i() = floatValue

fun MutableFloatState.j(value: Float) {
    // This is a snapshot write, so readers of the state are invalidated.
    floatValue = value
}
