package app.calendar

/** Kind 1: the edit sheet's back action, which dismisses the sheet. */
class CalendarCallback(kind: Int, private val onDismiss: () -> Any?) : () -> Unit {
    init {
        // Only kind 1 exists, so a wrong kind fails here when the callback is built rather than
        // later on a click.
        require(kind == 1) { "CalendarCallback: unknown kind $kind" }
    }

    override fun invoke() {
        onDismiss()
    }
}
