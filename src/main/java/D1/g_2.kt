package D1

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/** The update of DataStore's `Preferences.edit`: runs the transform on a mutable copy and returns it. */
class g_2(private val transform: Function2<*, *, *>, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (Preferences) -> Preferences {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(preferences: Preferences): Preferences {
        // Edits go to a copy, so the input Preferences stays unchanged; the edited copy is
        // returned.
        val mutable = preferences.toMutablePreferences()
        (transform as suspend (MutablePreferences) -> Unit)(mutable)
        return mutable
    }
}
