package pl.pellefen.billing

import java.util.Date

/** The status before the billing check has answered. */
data object BillingStatusLoading : BillingStatus

/** The account has a subscription that is in force. */
data object SubscriptionActive : BillingStatus

/** The billing check answered: no subscription is in force. */
data object NoSubscription : BillingStatus

typealias PremiumActive = SubscriptionActive
typealias SubscriptionNotActive = NoSubscription
typealias Inactive = NoSubscription

/** The server could not confirm the premium status. */
typealias VerificationError = ExternalCheckError

/** What a purchase attempt ended with. */
interface PurchaseOutcome : BillingStatus

/** No purchase was made. */
data object PurchaseNone : PurchaseOutcome

/** The purchase waits for its payment. */
data object PurchasePending : PurchaseOutcome

/** The purchase went through and the server confirmed it. */
class PurchaseSuccess(@JvmField val date: Date, @JvmField val details: String) : PurchaseOutcome

/** The premium states the settings compare the billing status with. */
object PremiumState {
    @JvmField
    val ACTIVE: BillingStatus = SubscriptionActive
}
