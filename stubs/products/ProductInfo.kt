// Stand-in for Play Billing's ProductDetails (com.android.billingclient:billing-ktx, not served here):
// only the one-time purchase offer that the premium screen reads.
package products

class ProductInfo(private val oneTimeOffer: PriceOffer?) {
    fun oneTimeOffer(): PriceOffer? = oneTimeOffer
}
