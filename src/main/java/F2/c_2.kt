package F2

import kotlin.jvm.internal.SpreadBuilder

/** Kotlin's `SpreadBuilder(size)`: `g(array)` = `addSpread`, `f(element)` = `add`, `.f` = the elements so far. */
fun SpreadBuilder.g(array: Any) = addSpread(array)
fun SpreadBuilder.f(element: Any?) = add(element)
/**
 * A fresh copy on each read; later adds to the builder do not show in it.
 */
val SpreadBuilder.f: java.util.ArrayList<Any?> get() = java.util.ArrayList(toArray(arrayOfNulls<Any?>(size())).asList())
