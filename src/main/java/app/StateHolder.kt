package app

import androidx.compose.runtime.mutableStateOf

/** A Compose-observed value that Kotlin callers set through a plain `setValue(value)` call. */
class StateHolder<T>(initial: T) {
    /**
     * Writes go through `setValue`, and Compose recomposes whatever read `value` during
     * composition.
     */
    private val state = mutableStateOf(initial)
    val value: T get() = state.value

    /**
     * Setting a value equal to the current one does not trigger recomposition.
     */
    fun setValue(value: T) {
        state.value = value
    }
}
