package roompool

import androidx.sqlite.SQLiteConnection

/** Room's connection `Pool`, a class private to its file there, so seen as `Any`; `release` = `recycle`. */
typealias ConnectionPool = Any

/** Room's `ConnectionWithLock`, a connection the pool lent out, seen as its `SQLiteConnection`. */
typealias ConnectionLease = SQLiteConnection

fun ConnectionPool.release(lease: ConnectionLease) {
    // single throws unless exactly one declared method is named recycle.
    javaClass.declaredMethods.single { it.name == "recycle" }.apply { isAccessible = true }.invoke(this, lease)
}
