// Stand-in for the app's Google Play Billing wrapper (built on com.android.billingclient:billing-ktx,
// which is served only from Google's Maven repository and needs the Play Store to do anything). It
// answers as a store that lists the premium product but where nothing is ever paid: the product's
// details arrive once loaded, a purchase starts and stays unpaid, nothing is owned. Only a test's
// own call to markPurchased() makes it paid.
package billing

import android.app.Activity
import co.touchlab.kermit.Logger
import com.android.billingclient.api.Purchase
import java.text.NumberFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import products.PriceOffer
import products.ProductInfo

class GoogleBilling(scope: CoroutineScope = CoroutineScope(Dispatchers.Default)) {
    private val product = MutableStateFlow<ProductInfo?>(null)
    private val purchased = MutableStateFlow(false)

    /** The premium product's details, loaded from the store after start. */
    val productDetails: StateFlow<ProductInfo?> = product.asStateFlow()

    /** Whether an earlier purchase is owned: never, here. */
    val isOwned: Flow<Boolean> = MutableStateFlow(false).asStateFlow()

    /** Whether the premium product was bought in this session. */
    val isPurchased: Flow<Boolean> = purchased.asStateFlow()

    /** How many purchases were started; none of them is paid. */
    var purchasesStarted = 0
        private set

    init {
        scope.launch { product.value = ProductInfo(PriceOffer(NumberFormat.getCurrencyInstance().format(PREMIUM_PRICE))) }
    }

    /** Starts a purchase, which the store leaves unpaid; returns whether it started. */
    @Suppress("UNUSED_PARAMETER")
    fun purchase(activity: Activity): Boolean {
        purchasesStarted++
        return true
    }

    /** For tests only: records the premium product as bought. */
    fun markPurchased() {
        purchased.value = true
    }

    /** Logger of the store's purchase listener. */
    val logger: Logger = Logger.withTag("GoogleBilling")

    /** The purchases that the store last reported to the listener. */
    val purchases = MutableStateFlow<List<Purchase>>(emptyList())

    /** Whether the store reported a purchase as already acknowledged. */
    val acknowledged = MutableStateFlow(false)

    /** Tokens sent to the store for acknowledgement; the stand-in store does nothing more with them. */
    val acknowledgeRequests = mutableListOf<String>()

    /** Sends the purchase with this token to the store for acknowledgement. */
    fun acknowledgePurchase(purchaseToken: String) {
        acknowledgeRequests += purchaseToken
    }

    private companion object {
        const val PREMIUM_PRICE = 4.99
    }
}
