package statefactory

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Compose runtime's `mutableStateOf(value)`. */
object StateFactory {
    fun <T> create(value: T): MutableState<T> = mutableStateOf(value)
}
