package R2

import com.android.billingclient.api.BillingResult

/** Play Billing `BillingResult`; `a` = response code, `b` = debug message. */
typealias d_2 = BillingResult

val BillingResult.a: Int get() = responseCode

val BillingResult.b: String get() = debugMessage
