/*
 * Builds the library's nested open helper by reflection, because its class and constructor cannot
 * be reached by name from outside, and returns it as a plain SQLiteOpenHelper.
 */
package sqlitehelper

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * androidx.sqlite's private `FrameworkSQLiteOpenHelper.OpenHelper` (a `SQLiteOpenHelper`), built
 * through its constructor `(Context, String?, DBRefHolder, Callback, Boolean)`.
 */
fun DatabaseOpenHelper(
    context: Context,
    name: String?,
    dbRef: Any,
    callback: SupportSQLiteOpenHelper.Callback,
    allowDataLossOnRecovery: Boolean
): SQLiteOpenHelper {
    val type = Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper\$OpenHelper")
    // single throws unless exactly one declared constructor takes five parameters.
    val constructor = type.declaredConstructors.single { it.parameterCount == 5 }
    constructor.isAccessible = true
    return constructor.newInstance(context, name, dbRef, callback, allowDataLossOnRecovery) as SQLiteOpenHelper
}
