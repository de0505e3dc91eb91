package U2

/** App lambdas merged into one class; kind 6 runs the click it holds. */
class s_2(kind: Int, private val click: () -> Any?) : () -> Unit {
    init {
        require(kind == 6) { "U2.s_2: unknown kind $kind" }
    }

    override fun invoke() {
        // The click's result is dropped; invoking always returns Unit.
        click()
    }
}
