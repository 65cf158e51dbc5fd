package app.ui2

import ads.admob.AdsSetupRunner
import ads.admob.NativeAdLoader
import app.billing.BillingManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Started with the drawer screen: sets up the ads when the billing manager says they show. */
class FeatureInitCoroutine(private val activity: MainDrawerActivity, private val billing: BillingManager) : suspend (CoroutineScope) -> Unit {

    constructor(activity: MainDrawerActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, billing: BillingManager) : this(activity, billing)

    override suspend fun invoke(scope: CoroutineScope) {
        if (billing.hasActiveSubscription()) {
            AdsSetupRunner(NativeAdLoader.LOADER_FACTORY.getInstance(activity) as NativeAdLoader, activity).run()
        }
    }
}
