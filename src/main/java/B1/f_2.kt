/*
 * Stores Preferences in a file through DataStore's OkioStorage, delegating every Storage call to
 * it; the file path comes from the lambda given at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package B1

import androidx.datastore.core.Storage
import androidx.datastore.core.okio.OkioStorage
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import okio.FileSystem
import okio.Path

/** DataStore's `OkioStorage` of preferences on a file system; static `e` = `PreferencesSerializer`. */
class f_2(fileSystem: FileSystem, producePath: () -> Path) :
    Storage<Preferences> by OkioStorage(fileSystem, PreferencesSerializer, producePath = producePath) {
    companion object {
        /**
         * JvmField makes the serializer a static field for Java callers.
         */
        @JvmField
        val e = PreferencesSerializer
    }
}
