/*
 * Gets a fresh statement from a SharedSQLiteStatement by calling Room's private factory method
 * through reflection.
 */
package roomdb

import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

/** Room's `SharedSQLiteStatement`; `createStatement()` calls its private `createNewStatement()`. */
typealias SharedStatement = SharedSQLiteStatement

/**
 * The lookup goes through SharedSQLiteStatement's class, not this.javaClass, so it also works for
 * subclasses.
 */
fun SharedStatement.createStatement(): SupportSQLiteStatement =
    SharedSQLiteStatement::class.java.getDeclaredMethod("createNewStatement").apply { isAccessible = true }
        .invoke(this) as SupportSQLiteStatement
