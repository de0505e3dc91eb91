@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package P4

/** The stdlib's `collectionSizeOrDefault`: `k0(iterable, default)`. */
object p_2 {
    /**
     * The size when the receiver is a Collection, otherwise default.
     */
    fun k0(iterable: Iterable<*>, default: Int): Int = iterable.collectionSizeOrDefault(default)
}
