package pl.pellefen.billing

/** The status before the billing check has answered. */
object BillingStatusLoading : BillingStatus

/** The account has a subscription that is in force. */
object SubscriptionActive : BillingStatus

/** The billing check answered: no subscription is in force. */
object NoSubscription : BillingStatus
