package sqliteapi

/** androidx.sqlite's `SupportSQLiteDatabase`. */
typealias SupportDatabase = androidx.sqlite.db.SupportSQLiteDatabase
