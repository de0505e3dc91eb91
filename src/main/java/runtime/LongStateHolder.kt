package runtime

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

/** Compose `MutableLongState`: `LongStateHolder(v)` = `mutableLongStateOf(v)`, `longValue()` reads it. */
typealias LongStateHolder = MutableLongState

fun LongStateHolder(value: Long): LongStateHolder = mutableLongStateOf(value)

fun MutableLongState.longValue(): Long = longValue
