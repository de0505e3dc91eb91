package roompool

import androidx.sqlite.SQLiteDriver

/**
 * Room's `PassthroughConnectionPool` (Kotlin-internal, so seen as its public supertype
 * `AutoCloseable`); `driver` and `fileName` read its private fields of those names.
 */
typealias ConnectionOpener = AutoCloseable

/**
 * getDeclaredField searches only the runtime class itself, not its supertypes.
 */
private fun ConnectionOpener.field(name: String): Any? =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

val ConnectionOpener.driver: SQLiteDriver get() = field("driver") as SQLiteDriver

val ConnectionOpener.fileName: String get() = field("fileName") as String
