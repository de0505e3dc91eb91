package g2

/** sqlite `SupportSQLiteOpenHelper`. */
typealias e_2 = androidx.sqlite.db.SupportSQLiteOpenHelper
