/*
 * Re-verifies premium and sets the manager's status from one of three sources: the verifier's
 * event, a fresh launchPurchase query, or a per-profile flag cached in no-backup preferences. The
 * cached flag is used only when verification returns an error. lastCheckMillis is stamped before
 * any work starts.
 */
package app.billing

import profile.AppDatabase
import profile.Profile
import pl.pellefen.billing.ErrorEvent
import pl.pellefen.billing.LoadingEvent
import pl.pellefen.billing.PremiumActive
import pl.pellefen.billing.VerificationError
import pl.pellefen.preferences.NoBackupPreferences

internal suspend fun BillingManager.checkPremium() {
  lastCheckMillis = System.currentTimeMillis()
  // A null event is treated as not loading, so it takes the query branch below.
  val ev = verifier.verifyPremium() ?: LoadingEvent(false)
  when {
    // While loading, the query still runs, but status is set to PremiumActive whatever it returns.
    ev is LoadingEvent && ev.loading -> launchPurchase(productParams, null, null, null)
      .also { status.value = PremiumActive }
    ev !is ErrorEvent -> status.value = launchPurchase(productParams, null, null, null).status
    else -> {
      // Falls back to the premium flag cached for the signed-in profile.
      val profile = AppDatabase.getInstance(verifier.appContext).profileState.value as Profile?
      val stored = when {
        // A missing profile, or one without an id, reads as false, so status becomes
        // VerificationError with the event's message.
        profile == null -> false
        !profile.hasId() -> false
        else -> NoBackupPreferences.getInstance(verifier.appContext).preferences
          .getBoolean("gg_premium_active_" + profile.number, false)
      }
      status.value = if (stored) PremiumActive else VerificationError(ev.message)
    }
  }
}
