package invalidation

/** Compose runtime's `RecomposeScope` (`invalidate()`); a guess, the code shows only `invalidate()`. */
typealias Invalidator = androidx.compose.runtime.RecomposeScope
