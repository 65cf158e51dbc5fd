package app.ui2

import ads.admob.BannerFragment
import app.billing.BillingManager

internal suspend fun AdBannerFragment.collectState() {
    // Suspends while collecting; a status under which no ads show takes the banner down.
    val manager = (premiumState as Lazy<*>).value as BillingManager
    manager.status.collect {
        if (!manager.hasActiveSubscription()) {
            (adDelegate as? BannerFragment)?.hideBanner()
        }
    }
}
