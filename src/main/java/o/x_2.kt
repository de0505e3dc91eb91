@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import androidx.collection.MutableObjectList

/** androidx.collection's `MutableObjectList`: `a(e)` add, `c(e)` remove, `a` its content array, `b` its size. */
typealias x_2 = MutableObjectList<Any?>

fun MutableObjectList<Any?>.a(element: Any?) = add(element)

fun MutableObjectList<Any?>.c(element: Any?) = remove(element)

/**
 * The backing array can be longer than the list: only indices below b hold elements.
 */
val MutableObjectList<Any?>.a: Array<Any?> get() = this.content

val MutableObjectList<Any?>.b: Int get() = _size
