package click

/** App lambdas merged into one class; kind 12 runs the click it holds. */
class ClickAction(kind: Int, private val click: () -> Any?) : () -> Unit {
    init {
        require(kind == 12) { "ClickAction: unknown kind $kind" }
    }

    override fun invoke() {
        // The click's result is dropped; this action always returns Unit.
        click()
    }
}
