package restart

import androidx.compose.runtime.Composer
import billing.GoogleBilling
import timer.ui.PremiumScreen

/**
 * Restarts `PremiumScreen` with the same arguments and the billing instance it resolved. `default`
 * is the compiled call's default mask (1 = the billing argument was defaulted); the `changed or 1`
 * passed on makes `PremiumScreen` keep that instance instead of resolving it again.
 */
class PremiumScreenRestart(
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") default: Int,
    private val billing: GoogleBilling?,
    private val onNavigateBack: () -> Unit,
) : (Composer, Int) -> Unit {
    /**
     * force, the restart's own changed mask, is dropped. Only the mask captured at construction
     * reaches PremiumScreen.
     */
    override fun invoke(composer: Composer, force: Int) = PremiumScreen(billing, onNavigateBack, composer, T.d_2.Y(changed or 1))
}
