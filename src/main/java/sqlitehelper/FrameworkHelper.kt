package sqlitehelper

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * androidx.sqlite's `FrameworkSQLiteOpenHelper` (Kotlin-internal, so seen as its interface
 * `SupportSQLiteOpenHelper`); the members below read its private fields of the same names.
 */
typealias FrameworkHelper = SupportSQLiteOpenHelper

/**
 * getDeclaredField only sees fields declared on the runtime class itself, not on its superclasses.
 * If the receiver is any other helper, this throws NoSuchFieldException.
 */
private fun FrameworkHelper.field(name: String): Any? =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

/**
 * This one uses the public interface member, so it needs no reflection.
 */
val FrameworkHelper.name: String? get() = databaseName

val FrameworkHelper.context: Context get() = field("context") as Context

val FrameworkHelper.callback: SupportSQLiteOpenHelper.Callback
    get() = field("callback") as SupportSQLiteOpenHelper.Callback

val FrameworkHelper.useNoBackupDirectory: Boolean get() = field("useNoBackupDirectory") as Boolean

val FrameworkHelper.allowDataLossOnRecovery: Boolean get() = field("allowDataLossOnRecovery") as Boolean

val FrameworkHelper.writeAheadLoggingEnabled: Boolean get() = field("writeAheadLoggingEnabled") as Boolean
