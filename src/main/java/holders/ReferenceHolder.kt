package holders

/**
 * androidx.sqlite's private `FrameworkSQLiteOpenHelper.DBRefHolder`, made empty (`DBRefHolder(null)`).
 * `kind` is the class id of R8's merged holder class; 10 is `DBRefHolder`, the only one used.
 */
fun ReferenceHolder(kind: Int): Any {
    require(kind == 10) { "Unknown holder kind $kind" }
    val type = Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper\$DBRefHolder")
    val constructor = type.declaredConstructors.single()
    constructor.isAccessible = true
    return constructor.newInstance(null)
}
