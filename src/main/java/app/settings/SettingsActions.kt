package app.settings

/** Kind 3: opens the productivity reminder's time picker. */
class SettingsClickHandler(private val viewModel: SettingsViewModel, kind: Int) : () -> Unit {
    init {
        // Any kind but 3 throws IllegalArgumentException at construction, so a mismatched kind
        // fails at once rather than on the first click.
        require(kind == 3) { "SettingsClickHandler: unknown kind $kind" }
    }

    override fun invoke() = viewModel.setProductivityPicker(true)
}

/** Kind 9: the confirm action of the settings dialog, which runs the given action. */
class SettingsDialogAction(kind: Int, private val action: () -> Unit, @Suppress("unused") private val viewModel: SettingsViewModel) : () -> Unit {
    init {
        require(kind == 9) { "SettingsDialogAction: unknown kind $kind" }
    }

    override fun invoke() = action()
}

/** Kind 2: hands a row's new value to the given callback. */
class ProfileAction(kind: Int, private val callback: Function1<*, *>) : (Any?) -> Unit {
    init {
        require(kind == 2) { "ProfileAction: unknown kind $kind" }
    }

    /**
     * The callback's parameter type is erased, so a value of the wrong type fails inside the
     * callback with ClassCastException, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (callback as (Any?) -> Any?)(value)
    }
}

/** Kind 3: the archive button's click, which runs the given action. */
class ArchiveAction(kind: Int, private val action: () -> Unit) : () -> Unit {
    init {
        require(kind == 3) { "ArchiveAction: unknown kind $kind" }
    }

    override fun invoke() = action()
}
