package runtime

/** Compose `MutableState` (twin of `T.Y_2`). */
typealias ValueHolder = androidx.compose.runtime.MutableState<Any?>
