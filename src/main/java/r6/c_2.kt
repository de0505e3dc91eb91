package r6

/** Helpers merged into one class: `P(x)` = `listOf(x)`. */
object c_2 {
    fun <T> P(element: T): List<T> = listOf(element)
}
