/*
 * Caches values under keys built by a KeyGenerator. The accessed map records each key that was
 * stored or found with a non-null value, and both maps keep insertion order.
 */
package app.storage

import keys.KeyGenerator

class MemoCache {
    val values = LinkedHashMap<String, Any?>()
    val accessed = LinkedHashMap<String, Any?>()

    fun get(keyGenerator: KeyGenerator, vararg keyComponents: Any?): Any? {
        val key = keyGenerator.generateKey(*keyComponents)
        val value = values[key]
        if (value != null) {
            accessed[key] = value
        }
        return value
    }

    fun put(keyGenerator: KeyGenerator, keyComponents: Array<out Any?>, value: Any) {
        val key = keyGenerator.generateKey(*keyComponents)
        values[key] = value
        accessed[key] = value
    }

}
