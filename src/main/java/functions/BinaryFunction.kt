package functions

/** Kotlin's `Function2`, as the Java copies name it. */
interface BinaryFunction : Function2<Any?, Any?, Any?>
