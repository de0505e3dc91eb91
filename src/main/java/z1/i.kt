package z1

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** DataStore's `DataStore` of preferences: `a(transform)` = `updateData`. */
suspend fun DataStore<Preferences>.a(transform: suspend (Preferences) -> Preferences) = updateData(transform)
