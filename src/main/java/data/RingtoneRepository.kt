/*
 * Keeps each saved sound as one JSON string in a string-set preference, and decodes the whole set
 * on every DataStore emission.
 */
package data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

/** The sounds the user saved, kept as JSON in the settings' preferences DataStore. */
class RingtoneRepository(private val dataStore: DataStore<Preferences>) {
    /**
     * A missing key reads as an empty set; a string that does not decode makes decodeFromString
     * throw.
     */
    val savedRingtones: Flow<Set<ScheduleState>> = dataStore.data.map { prefs ->
        prefs[savedKey].orEmpty().map { Json.decodeFromString(ScheduleState.serializer(), it) }.toSet()
    }

    suspend fun save(ringtone: ScheduleState) {
        // Equal sounds encode to equal strings, so saving a duplicate leaves the set unchanged.
        dataStore.edit { it[savedKey] = it[savedKey].orEmpty() + Json.encodeToString(ScheduleState.serializer(), ringtone) }
    }

    suspend fun delete(ringtone: ScheduleState) {
        // Matching is by the encoded string, so the stored entry is removed only if its name, type
        // and uri all equal the argument's.
        dataStore.edit { it[savedKey] = it[savedKey].orEmpty() - Json.encodeToString(ScheduleState.serializer(), ringtone) }
    }

    private companion object {
        val savedKey = stringSetPreferencesKey("saved_ringtones")
    }
}
