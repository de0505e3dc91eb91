package workimpl

import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpecDao

/**
 * WorkManager's `WorkManagerImpl` (`workDatabase`, `configuration`, `schedulers`); `context` =
 * `getApplicationContext()`. Its `workDatabase.workSpecDao()` is Room's generated `WorkSpecDao_Impl`,
 * whose private `__db` and `__preparedStmtOfResetScheduledState` are read as `database` and
 * `resetScheduledStateStatement`.
 */
typealias WorkManagerCore = WorkManagerImpl

val WorkManagerCore.context: Context get() = applicationContext

/**
 * Looks the field up by name on each call. Only fields declared on the runtime class itself are
 * found, and a missing name throws `NoSuchFieldException`.
 */
private fun WorkSpecDao.field(name: String): Any? =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

val WorkSpecDao.database: RoomDatabase get() = field("__db") as RoomDatabase

val WorkSpecDao.resetScheduledStateStatement: SharedSQLiteStatement
    get() = field("__preparedStmtOfResetScheduledState") as SharedSQLiteStatement
