/*
 * Coroutine body for the terms screen that refreshes consent and then shows the given view when
 * privacy options are REQUIRED; for any other status, the view's visibility is left unchanged.
 */
package pl.pellefen.preferences

import android.view.View
import com.google.android.ump.ConsentInformation
import app.consent.ConsentManager

class PrivacyOptionsVisibilityContinuation(
	private val consentManager: ConsentManager,
	private val activity: TermsActivity,
	private val view: View,
	completion: kotlin.coroutines.Continuation<*>?
 ) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
	override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invokeSuspend()

	suspend fun invokeSuspend() {
		// Runs first, so the check below reads the consent information after the update.
		consentManager.requestConsentUpdate(activity, false)
		if (consentManager.consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
			view.visibility = View.VISIBLE
		}
	}
}
