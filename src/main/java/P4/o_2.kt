@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package P4

/** kotlin-stdlib's collections helpers: `j0()` = `throwIndexOverflow()`, `d0(list)` = `lastIndex`. */
object o_2 {
    /**
     * Always throws.
     */
    fun j0() = kotlin.collections.throwIndexOverflow()

    /**
     * Returns -1 for an empty list.
     */
    fun d0(list: List<*>) = list.lastIndex
}

/** `e0(array)` = `array.toList()`. */
fun <T> o_2.e0(array: Array<T>) = array.toList()
