/*
 * Holds the arguments of one `Widgets.iconButtonItem` call so Compose can run it again with the
 * same values.
 */
package U2

import androidx.compose.runtime.Composer
import app.ui.controls.Widgets

/** Restarts `Widgets.iconButtonItem` with the same arguments. */
class p_2(
    private val title: String, private val icon: (Any?, Any?) -> Any?, private val onClick: () -> Any?,
    private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming `force` is ignored; the stored `changed` gets its lowest bit set before it is
     * passed on.
     */
    override fun invoke(composer: Composer, force: Int) =
        Widgets.iconButtonItem(title, icon, onClick, composer, T.d_2.Y(changed or 1), defaults)
}
