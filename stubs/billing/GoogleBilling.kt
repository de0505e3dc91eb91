// Stand-in for the app's Google Play Billing wrapper (built on com.android.billingclient:billing-ktx,
// which is served only from Google's Maven repository and needs the Play Store to do anything). It
// answers as a device where the premium product cannot be loaded: no product details, not owned,
// not purchased, and a purchase never starts. Only a test's own call to markPurchased() makes it paid.
package billing

import android.app.Activity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import products.ProductInfo

class GoogleBilling {
    private val purchased = MutableStateFlow(false)

    /** The premium product's details from Play: never loaded here. */
    val productDetails: StateFlow<ProductInfo?> = MutableStateFlow<ProductInfo?>(null).asStateFlow()

    /** Whether an earlier purchase is owned: never, here. */
    val isOwned: Flow<Boolean> = MutableStateFlow(false).asStateFlow()

    /** Whether the premium product was bought in this session. */
    val isPurchased: Flow<Boolean> = purchased.asStateFlow()

    /** Play's purchase sheet cannot be opened here; returns whether the purchase flow started (never). */
    @Suppress("UNUSED_PARAMETER")
    fun purchase(activity: Activity): Boolean = false

    /** For tests only: records the premium product as bought. */
    fun markPurchased() {
        purchased.value = true
    }
}
