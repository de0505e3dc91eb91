package T

/** Compose `State`. */
typealias P0_2 = androidx.compose.runtime.State<Any?>
