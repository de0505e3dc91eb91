/*
 * A mutable key-value store of chart extras, copied from the given map so later puts leave the
 * source untouched. Equality and hashing depend only on the map's contents.
 */
package app.storage

import com.patrykandpatrick.vico.core.common.data.ExtraStore.Key

class ExtraStore(mapDelegate: Map<Key<*>, Any> = emptyMap()) {
    val map: MutableMap<Key<*>, Any> = mapDelegate.toMutableMap()

    operator fun <T : Any> get(key: Key<*>): T {
        return map[key] as T
    }

    fun put(key: Key<*>, value: Any) {
        map[key] = value
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is ExtraStore && map == other.map
    }

    override fun hashCode(): Int {
        return map.hashCode()
    }

    companion object {
        val instance: ExtraStore = ExtraStore()
    }
}
