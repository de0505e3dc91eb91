package P4

/** The empty list: `f` = the instance. */
object w_2 {
    /**
     * One shared empty list. It holds no elements, so it serves any element type.
     */
    val f: List<Nothing> = emptyList()
}
