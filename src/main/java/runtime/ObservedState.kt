package runtime

/** Compose `State`. */
typealias ObservedState = androidx.compose.runtime.State<*>
