/*
 * Wraps ConsentManager.needsConsentForm as a flow body: collecting it runs the check for the
 * stored activity and emits one Boolean.
 */
package app.consent

import android.app.Activity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Flow body that emits the result of [ConsentManager.needsConsentForm] for the activity.
 */
class ConsentFormFlow(
    private val consentManager: ConsentManager,
    private val applicationContext: Activity
) : suspend (FlowCollector<Boolean>) -> Unit {
    /**
     * Accepts a continuation, discards it and delegates to the primary constructor.
     */
    constructor(consentManager: ConsentManager, applicationContext: Activity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(consentManager, applicationContext)


    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        val result = consentManager.needsConsentForm(applicationContext)
        collector.emit(result)
    }
}
