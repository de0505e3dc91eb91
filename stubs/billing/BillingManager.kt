// Stand-in name: the purchase listener's view of the app's Play Billing wrapper, which is the
// stand-in GoogleBilling (see GoogleBilling.kt).
package billing

typealias BillingManager = GoogleBilling
