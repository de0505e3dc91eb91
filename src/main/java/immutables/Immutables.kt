/*
 * Wraps the kotlinx-collections-immutable conversions under other names.
 */
package immutables

import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet

/** kotlinx-collections-immutable: `toFrozenList` / `toFrozenSet` = `toImmutableList` / `toImmutableSet`. */
object Immutables {
    fun <T> toFrozenList(items: Iterable<T>) = items.toImmutableList()

    /**
     * Duplicate items collapse into one entry.
     */
    fun <T> toFrozenSet(items: Iterable<T>) = items.toImmutableSet()
}
