/*
 * Starts the purchase UI for one item on the main thread and shields it from cancellation. Final
 * states (active, inactive, external error) are written to the manager's status. Unexpected check
 * errors go to the crash reporter. The launchPurchase result is returned to the caller unchanged.
 */
package app.billing

import android.app.Activity
import app.crash.CrashReporter
import com.android.billingclient.api.BillingClient.BillingResponseCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import pl.pellefen.billing.CheckError
import pl.pellefen.billing.ExternalCheckError
import pl.pellefen.billing.Inactive
import pl.pellefen.billing.PremiumActive
import pl.pellefen.billing.PurchaseItem

internal suspend fun BillingManager.launchBillingFlow(activity: Activity, item: PurchaseItem) =
  withContext(Dispatchers.Main.immediate + NonCancellable) {
    launchPurchase(productParams, activity, item.productDetails, item.productId)
      .also { cr ->
        when (val st = cr.status) {
          is PremiumActive, is Inactive, is ExternalCheckError ->
            status.value = st
          is CheckError ->
            if (st.responseCode !in listOf(
                BillingResponseCode.USER_CANCELED,
                BillingResponseCode.BILLING_UNAVAILABLE,
                BillingResponseCode.ERROR
              )
            )
              // A CheckError never changes status; only codes other than user cancel, billing
              // unavailable and generic error are logged here.
              CrashReporter.logThrowable(
                IllegalStateException(
                  "launchBillingFlow() error: $st,  ${st.responseCode}: ${st.debugMessage}"
                )
              )
          else -> {}
        }
      }
  }
