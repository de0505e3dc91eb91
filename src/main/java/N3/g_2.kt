@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package N3

import androidx.datastore.core.handlers.NoOpCorruptionHandler
import androidx.datastore.preferences.core.Preferences

/** DataStore's `NoOpCorruptionHandler`, which rethrows a corruption. */
fun g_2(): Any = NoOpCorruptionHandler<Preferences>()
