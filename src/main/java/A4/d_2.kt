package A4

/** Kind 14: the default `onValueChangeFinished` of a slider row, which does nothing. */
class d_2(kind: Int) : () -> Unit {
    init {
        // Any kind but 14 fails at construction.
        require(kind == 14) { "A4.d_2: unknown kind $kind" }
    }

    override fun invoke() = Unit
}
