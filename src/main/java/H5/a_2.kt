package H5

/** kotlinx-datetime's `AssignableField`: `d()` = name, `n(target, value)` = trySetWithoutReassigning. */
interface a_2 {
    fun d(): String
    /**
     * Sets the field without replacing a value it already holds.
     */
    fun n(value: Any?, id: Any?): Any?
}
