package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.controls.Widgets

/**
 * The settings rows of app.ui.controls.Widgets as the settings screen calls them. Widgets' rows
 * always lay out on the plain modifier, so the modifier given here is not applied.
 */
object SettingsWidgets {
    /** A checkbox row; a tap reports the flipped state to onToggle. */
    @Composable
    fun checkboxItem(title: String, summary: String, checked: Boolean, onToggle: (Any?) -> Unit) {
        // Keyed on onToggle, the wrapper is rebuilt only when a different callback is passed.
        val onCheckedChange = remember(onToggle) { c5.c_2 { onToggle(it) } }
        // The row is always enabled here; changed and defaults of 0 pass no change flags.
        Widgets.checkboxItem(Modifier, title, summary, checked, true, onCheckedChange, currentComposer, 0, 0)
    }

    /** A switch row that is on while warning holds; a tap reports the flipped state to onToggle. */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun switchItem(modifier: Modifier, title: String, enabled: Boolean, warning: Boolean, onToggle: (Any?) -> Unit) {
        val onCheckedChange = remember(onToggle) { c5.c_2 { onToggle(it) } }
        // The row has no subtitle and shows warning as its checked state; the given modifier is
        // never passed on.
        Widgets.switchItem(Modifier, title, null, warning, enabled, onCheckedChange, currentComposer, 0, 4)
    }
}

/** The settings rows under their other name. */
typealias SettingsRows = SettingsWidgets
