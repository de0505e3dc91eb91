@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "UNUSED_PARAMETER")

package z1

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataMigrationInitializer
import androidx.datastore.preferences.core.Preferences

/** The initializer that runs the given migrations: `DataMigrationInitializer.getInitializer`. */
fun d_2(migrations: List<*>, completion: Any?): Any =
    DataMigrationInitializer.getInitializer(migrations as List<DataMigration<Preferences>>)
