package roomdb

import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/** Room's `RoomDatabase`; `createOpenHelper(config)` calls its protected method of that name. */
fun RoomDatabase.createOpenHelper(config: DatabaseConfiguration) =
    RoomDatabase::class.java.getDeclaredMethod("createOpenHelper", DatabaseConfiguration::class.java)
        .apply { isAccessible = true }.invoke(this, config) as SupportSQLiteOpenHelper
