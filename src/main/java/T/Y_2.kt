package T

/** Compose `MutableState`. */
typealias Y_2 = androidx.compose.runtime.MutableState<Any?>
