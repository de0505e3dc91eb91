/*
 * Keeps the arguments of one dropdownItem call so the composition can run it again.
 */
package h3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.controls.Widgets

/** Restarts `Widgets.dropdownItem` with the same arguments. */
class a_2(
    private val modifier: Modifier.Companion?, private val title: String, private val value: String,
    private val enabled: Boolean, private val allValues: List<*>?, private val onSelected: c5.c_2, private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The force value is unused; the stored changed flags, with bit 1 set, go through T.d_2.Y
     * instead.
     */
    override fun invoke(composer: Composer, force: Int) =
        Widgets.dropdownItem(modifier, title, value, enabled, allValues, onSelected, composer, T.d_2.Y(changed or 1))
}
