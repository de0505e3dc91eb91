/*
 * Implementers build helpers in c, and create passes every configuration to it unchanged, so
 * callers of either get c's result.
 */
package g2

import androidx.sqlite.db.SupportSQLiteOpenHelper

/** sqlite `SupportSQLiteOpenHelper.Factory`; `c(configuration)` = `create`. */
interface d_2 : SupportSQLiteOpenHelper.Factory {
    fun c(config: c_2): e_2

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper = c(configuration)
}
