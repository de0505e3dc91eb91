@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package z1

import androidx.datastore.core.CorruptionHandler
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.InitializerApi
import androidx.datastore.core.Storage
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope

/** DataStore's `DataStoreImpl(storage, initializers, corruptionHandler, scope)`. */
fun N(
    storage: Storage<Preferences>,
    initializers: List<*>,
    corruptionHandler: Any,
    scope: CoroutineScope,
): DataStore<Preferences> =
    DataStoreImpl(storage, initializers as List<suspend (InitializerApi<Preferences>) -> Unit>, corruptionHandler as CorruptionHandler<Preferences>, scope)
