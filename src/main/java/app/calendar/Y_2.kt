package app.calendar

/** App lambdas merged into one class; kind 2 runs the click it holds. */
class Y_2(kind: Int, private val click: () -> Any?) : () -> Unit {
    init {
        // Only kind 2 exists, and any other kind fails when the object is built.
        require(kind == 2) { "app.calendar.Y_2: unknown kind $kind" }
    }

    override fun invoke() {
        click()
    }
}
