package filesystem

import androidx.sqlite.db.SupportSQLiteDatabase
import kotlin.jvm.internal.Ref

/** The box a library lambda captures for a local `var database`; `database` is its element. */
typealias DatabaseHolder = Ref.ObjectRef<SupportSQLiteDatabase?>

var DatabaseHolder.database: SupportSQLiteDatabase?
    get() = element
    set(value) {
        element = value
    }
