/*
 * Captures one TitledList call's title, items, icon, packed text colour and flags, so the composer
 * can run it again later.
 */
package billing

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import timer.ui.TitledList

/** Restarts `TitledList` with the same arguments. */
class TitledListRestart(
    private val title: String,
    private val items: List<*>,
    private val icon: ImageVector?,
    private val textColor: Long,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Sets bit 0 of the captured flags before T.d_2.Y; the incoming force value is not used.
     */
    override fun invoke(composer: Composer, force: Int) = TitledList(title, items, icon, textColor, composer, T.d_2.Y(changed or 1))
}
