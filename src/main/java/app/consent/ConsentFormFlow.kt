package app.consent

import android.app.Activity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that emits the result of [ConsentManager.needsConsentForm] for the activity.
 */
class ConsentFormFlow(
    private val consentManager: ConsentManager,
    private val applicationContext: Activity
) : suspend (FlowCollector<Boolean>) -> Unit {

    /**
     * Emits exactly one value per collection, after the consent update the call performs.
     */
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        val result = consentManager.needsConsentForm(applicationContext)
        collector.emit(result)
    }
}
