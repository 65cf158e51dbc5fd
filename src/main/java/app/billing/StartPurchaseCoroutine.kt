/*
 * Runs purchaseResult on the main dispatcher under NonCancellable, so a started purchase still
 * emits its result and effect if the caller is cancelled.
 */
package app.billing

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import pl.pellefen.billing.PurchaseItem

internal suspend fun BillingViewModel.startPurchase(activity: Activity, item: PurchaseItem) {
  withContext(Dispatchers.Main.immediate + NonCancellable) {
    purchaseResult(activity, item)
  }
}
