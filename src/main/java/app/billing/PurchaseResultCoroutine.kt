/*
 * Runs the billing flow for an item and emits the raw result to purchaseResults first. It then
 * maps the result's status to at most one UI effect, which is emitted to effects.
 */
package app.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient.BillingResponseCode
import pl.pellefen.billing.CheckError
import pl.pellefen.billing.DialogEffect
import pl.pellefen.billing.ExternalCheckError
import pl.pellefen.billing.Inactive
import pl.pellefen.billing.PremiumActive
import pl.pellefen.billing.PurchaseItem
import pl.pellefen.billing.SnackbarEffect

internal suspend fun BillingViewModel.purchaseResult(activity: Activity, item: PurchaseItem) {
  val manager = billingManager
  val cr = manager.launchBillingFlow(activity, item)
  purchaseResults.emit(cr)
  val st = cr.status
  when {
    // A user cancel produces no effect.
    st is CheckError && st.responseCode == BillingResponseCode.USER_CANCELED -> null
    // Other check errors, apart from billing unavailable and generic error, show a dialog with the
    // error name. The debug message is added in parentheses when non-empty, so name X with message
    // y gives "X (y)".
    st is CheckError && st.responseCode !in listOf(
      BillingResponseCode.BILLING_UNAVAILABLE,
      BillingResponseCode.ERROR
    ) -> DialogEffect(manager.errorName(st.responseCode).let { name -> st.debugMessage.let { m -> if (!m.isNullOrEmpty()) "$name ($m)" else name } })
    // Billing unavailable and generic error reach this branch and show a snackbar with a localized
    // string.
    st is CheckError -> SnackbarEffect(manager.context.getString(2131886229))
    // Any other status is shown as its toString in a dialog; active, inactive and external errors
    // emit nothing.
    st !is ExternalCheckError && st !is PremiumActive && st !is Inactive -> DialogEffect(st.toString())
    else -> null
  }?.let { ef -> effects.emit(ef) }
}
