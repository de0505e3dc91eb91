package app.ui.screen

/** Reads the pie picker's state for snapshot observers: kind 0 the selected options, else the option list. */
class ScreenStateReader(val state: ScreenState, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 0) state.selected.value else state.options.value
}
