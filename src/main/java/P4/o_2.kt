@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package P4

/** The stdlib's `throwIndexOverflow()`: `j0()`. */
object o_2 {
    fun j0() = kotlin.collections.throwIndexOverflow()
}
