package N5

/** A choice's click: tells the index to the select callback, then dismisses the menu. */
class x_2(private val onSelect: c5.c_2, private val index: Int, private val onDismiss: () -> Any?) : () -> Unit {
    /**
     * Reports the choice first, then closes the menu.
     */
    override fun invoke() {
        onSelect.b(index)
        onDismiss()
    }
}
