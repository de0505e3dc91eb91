package home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Compose state read and written through its JVM accessors, as the compiled home code calls them. */
fun <T> State<T>.getValue(): T = value

/**
 * Writing value notifies snapshot readers, so composables reading it recompose.
 */
fun <T> MutableState<T>.setValue(newValue: T) {
    value = newValue
}
