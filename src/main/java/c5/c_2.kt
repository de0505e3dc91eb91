package c5

/** `Function1`, whose invoke the compiled code calls `b`. */
fun interface c_2 : (Any?) -> Any? {
    /**
     * Implement `b`; `invoke` forwards to it, so both calls give the same result.
     */
    fun b(p0: Any?): Any?

    override fun invoke(p1: Any?): Any? = b(p1)
}
