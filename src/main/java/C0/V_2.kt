package C0

/** App lambdas merged into one class; kind 7 is a lazy list's content type: the item's class. */
class V_2(kind: Int, private val items: List<*>) : (Int) -> Any? {
    init {
        require(kind == 7) { "C0.V_2: unknown kind $kind" }
    }

    /**
     * A null item gives a null content type; an out-of-range index throws.
     */
    override fun invoke(index: Int): Any? = items[index]?.javaClass
}
