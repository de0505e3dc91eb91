package functions

/** Kotlin's `Function1`, as the Java copies name it. */
interface UnaryFunction : Function1<Any?, Any?>
