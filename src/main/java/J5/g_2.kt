package J5

/** Kind 12: a chip's click, which hands its value (a weekday) to the toggle callback. */
class g_2(kind: Int, private val onToggle: c5.c_2, private val value: Any?) : () -> Unit {
    init {
        // Any kind but 12 fails at construction, not on click.
        require(kind == 12) { "J5.g_2: unknown kind $kind" }
    }

    override fun invoke() {
        onToggle.b(value)
    }
}
