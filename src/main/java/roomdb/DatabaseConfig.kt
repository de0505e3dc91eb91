package roomdb

/** Room's `DatabaseConfiguration`. */
typealias DatabaseConfig = androidx.room.DatabaseConfiguration
