package O4

/** Kotlin's `Function`, the supertype of every function type. */
typealias e_2 = kotlin.Function<*>
