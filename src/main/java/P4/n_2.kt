package P4

/** Kotlin's `CollectionsKt`: `v0` = `firstOrNull`, `N0` = `sortedWith`, `I0(a, b)` = `a + b` (an `ArrayList`). */
object n_2 {
    fun v0(iterable: Iterable<*>) = iterable.firstOrNull()

    fun N0(iterable: Iterable<*>, comparator: Comparator<Any?>) = iterable.sortedWith(comparator)

    /**
     * Returns a new list, and neither input changes.
     */
    fun I0(collection: Collection<*>, elements: Iterable<*>) = collection + elements

    /** `H0(a, e)` = `a - e`. */
    fun H0(iterable: Iterable<*>, element: Any?) = iterable - element

    /** `C0(list)` = `last()`. */
    fun C0(list: List<*>) = list.last()
    /**
     * Returns null on an empty list, where C0 throws NoSuchElementException.
     */
    fun D0(list: List<*>) = list.lastOrNull()
}
