package w5

import kotlinx.coroutines.flow.MutableStateFlow

/** `MutableStateFlow`; `j(expect, update)` = `compareAndSet`. */
typealias a0_2 = MutableStateFlow<Any?>

fun <T> MutableStateFlow<T>.j(expect: T, update: T) = compareAndSet(expect, update)
