// Stand-in for Play Billing's ProductDetails.OneTimePurchaseOfferDetails (billing-ktx, not served
// here): only the formatted price.
package products

class PriceOffer(val formattedPrice: String)
