package timerscreen

import androidx.compose.runtime.MutableState

/**
 * What dismissing the finished-session sheet does: reset the timer (adding the idle minutes if
 * chosen), keep the notes, and hide the sheet. `kind` is the id of R8's merged lambda class; 0 is
 * this body.
 */
class SheetDismissHandler(
    private val onReset: (Boolean) -> Unit,
    private val onUpdateNotes: (String) -> Unit,
    private val onHideSheet: () -> Unit,
    private val addIdleMinutes: MutableState<Any?>,
    private val notes: MutableState<Any?>,
    kind: Int,
) : () -> Unit {
    /**
     * Only kind 0 is accepted; any other value throws IllegalArgumentException when the object is
     * built.
     */
    init {
        require(kind == 0) { "SheetDismissHandler: unknown kind $kind" }
    }

    /**
     * Same order as the header's Close button: reset with the switch value, save the notes, then
     * hide. The casts throw before any step runs if a state holds null or another type.
     */
    override fun invoke() {
        onReset(addIdleMinutes.value as Boolean)
        onUpdateNotes(notes.value as String)
        onHideSheet()
    }
}
