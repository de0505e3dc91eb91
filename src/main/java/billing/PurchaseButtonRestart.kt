/*
 * Holds the arguments of one PurchaseButton call so the composer can call it again as a (Composer,
 * Int) function.
 */
package billing

import androidx.compose.runtime.Composer
import timer.ui.PurchaseButton

/** Restarts `PurchaseButton` with the same arguments. */
class PurchaseButtonRestart(
    private val onNavigateBack: () -> Unit,
    private val price: String,
    private val onClick: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The force argument is ignored; the saved flags get their lowest bit set and pass through
     * T.d_2.Y.
     */
    override fun invoke(composer: Composer, force: Int) = PurchaseButton(onNavigateBack, price, onClick, composer, T.d_2.Y(changed or 1))
}
