package support

/** androidx.sqlite's `SQLiteDriver`. */
typealias SqlDriver = androidx.sqlite.SQLiteDriver
