package p5

import kotlinx.collections.immutable.persistentListOf

/** A persistent list: `g.e(items)` = `persistentListOf().addAll(items)`. */
object g_2 {
    /**
     * A getter: each read gives an empty list, and e() returns a new list without changing it.
     */
    val g get() = persistentListOf<Any?>()
}

/** `e(items)` = `addAll(items)`. */
fun <E> kotlinx.collections.immutable.PersistentList<E>.e(items: Collection<E>) = addAll(items)
