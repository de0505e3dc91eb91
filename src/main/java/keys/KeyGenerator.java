package keys;

import com.patrykandpatrick.vico.core.common.data.CacheStore;

/**
 * Vico's {@code CacheStore.KeyNamespace}, whose key builder is internal to Kotlin callers: Java
 * calls it by its JVM name.
 */
public final class KeyGenerator {
    /**
     * Each generator holds its own namespace, made once.
     */
    private final CacheStore.KeyNamespace namespace = new CacheStore.KeyNamespace();

    public String generateKey(Object... keyComponents) {
        // This is the JVM name of a member internal to Vico's core module; Java can call it,
        // Kotlin cannot.
        return namespace.getKey$core_release(keyComponents);
    }
}
