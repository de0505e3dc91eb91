package d0

/**
 * Compose runtime `SnapshotKt` statics, private in the library and reached through reflection:
 * `b` = the snapshot lock, `g` = the list of apply observers.
 */
object o_2 {
    private val type = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")

    /**
     * The field is looked up on every access. If the library renames it, this throws
     * NoSuchFieldException.
     */
    private fun field(name: String) = type.getDeclaredField(name).apply { isAccessible = true }

    val b: Any get() = field("lock").get(null)!!

    var g: Any?
        get() = field("applyObservers").get(null)
        set(value) {
            field("applyObservers").set(null, value)
        }
}
