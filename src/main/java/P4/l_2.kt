package P4

/** Kotlin's `ArraysKt`: `f0(array, x)` = `indexOf`, `Z(n, array)` = `drop(n)`, `k0(n, array)` = `take(n)`. */
object l_2 {
    /**
     * Returns -1 when the element is absent.
     */
    fun f0(array: Array<*>, element: Any?) = array.indexOf(element)

    /**
     * The argument order is reversed from the stdlib, with n first.
     */
    fun Z(n: Int, array: Array<*>) = array.drop(n)

    fun k0(n: Int, array: Array<*>) = array.take(n)
}

/** `Q(array)` = `array.asList()`. */
fun <T> l_2.Q(array: Array<T>) = array.asList()
