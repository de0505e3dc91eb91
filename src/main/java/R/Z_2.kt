package R

/** App lambdas merged into one class; kind 14 is a lazy list's key: the key selector applied to (index, item). */
class Z_2(kind: Int, private val keySelector: (Any?, Any?) -> Any?, private val items: List<*>) : (Int) -> Any {
    init {
        require(kind == 14) { "R.Z_2: unknown kind $kind" }
    }

    /**
     * A null key throws here. Lazy lists need a non-null key for every item.
     */
    override fun invoke(index: Int): Any = keySelector(index, items[index])!!
}
