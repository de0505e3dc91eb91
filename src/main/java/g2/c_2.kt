/*
 * Read-only extensions expose the configuration's name, null for an in-memory database, and its
 * callback.
 */
package g2

import androidx.sqlite.db.SupportSQLiteOpenHelper

/** sqlite `SupportSQLiteOpenHelper.Configuration`; `b` = name, `c` = callback. */
typealias c_2 = SupportSQLiteOpenHelper.Configuration

val SupportSQLiteOpenHelper.Configuration.b: String? get() = name

val SupportSQLiteOpenHelper.Configuration.c: SupportSQLiteOpenHelper.Callback get() = callback
