package h2

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

/**
 * sqlite-framework's `FrameworkSQLiteOpenHelper(context, name, callback, useNoBackupDirectory,
 * allowDataLossOnRecovery)` (internal in the library), made by its public factory.
 */
fun h_2(
    context: Context,
    name: String?,
    callback: SupportSQLiteOpenHelper.Callback,
    useNoBackupDirectory: Boolean,
    allowDataLossOnRecovery: Boolean,
): SupportSQLiteOpenHelper = FrameworkSQLiteOpenHelperFactory().create(
    SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback)
        .noBackupDirectory(useNoBackupDirectory).allowDataLossOnRecovery(allowDataLossOnRecovery).build()
)
