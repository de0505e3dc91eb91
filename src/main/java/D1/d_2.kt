@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package D1

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStore
import androidx.datastore.preferences.core.Preferences

/** DataStore's `PreferenceDataStore(delegate)`. */
fun d_2(delegate: DataStore<Preferences>): DataStore<Preferences> = PreferenceDataStore(delegate)
