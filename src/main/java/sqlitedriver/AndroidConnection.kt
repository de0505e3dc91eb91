package sqlitedriver

/** androidx.sqlite's `AndroidSQLiteConnection`. */
typealias AndroidConnection = androidx.sqlite.driver.AndroidSQLiteConnection
