/*
 * Checks two small stores. ExtraStore keeps a value under a key object and compares stores by
 * content, with keys matched by identity. MemoCache answers only when both the key generator and
 * every key part match.
 */
package app.storage

import com.patrykandpatrick.vico.core.common.data.ExtraStore.Key
import keys.KeyGenerator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test

class StorageTest {
    @Test
    fun extraStoreKeepsValuesAndComparesByContent() {
        val key = Key<String>()
        val store = ExtraStore()
        store.put(key, "minutes")
        assertEquals("minutes", store.get<String>(key))
        assertEquals(ExtraStore(mapOf(key to "minutes")), store)
        // A new Key holding the same value still gives an unequal store.
        assertNotEquals(ExtraStore(mapOf(Key<String>() to "minutes")), store)
    }

    @Test
    fun memoCacheAnswersOnlyForTheSameKeyParts() {
        val cache = MemoCache()
        val keys = KeyGenerator()
        cache.put(keys, arrayOf<Any?>("column", 3), 42)
        assertEquals(42, cache.get(keys, "column", 3))
        assertNull(cache.get(keys, "column", 4))
        assertNull(cache.get(KeyGenerator(), "column", 3))
    }
}
