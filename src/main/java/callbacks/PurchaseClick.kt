package callbacks

import android.app.Activity
import billing.GoogleBilling

/** The buy button's action: starts the purchase of the premium product from `activity`. `kind` 5 is this body of R8's merged lambda class. */
class PurchaseClick(kind: Int, private val billing: GoogleBilling, private val activity: Activity) : () -> Unit {
    init {
        // Any other kind fails when the action is built.
        require(kind == 5) { "PurchaseClick: unknown kind $kind" }
    }

    override fun invoke() {
        // The activity is passed through unchanged, so it must be the one on screen when tapped.
        billing.purchase(activity)
    }
}
