/*
 * Collects the log uploader's status flow into FlowCollectorLambda while the fragment's view is at
 * least STARTED. repeatOnLifecycle cancels collection on stop, restarts it on the next start, and
 * suspends until the view is destroyed.
 */
package pl.pellefen.preferences

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun lifecycleObserverCoroutine(fragment: SettingsFragment) {
    // Created once, outside the repeating block, so every restart hands the collector the same
    // holder.
    val ref = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
    val value = fragment.viewLifecycleOwner
    value.repeatOnLifecycle(Lifecycle.State.STARTED) {
        val status = fragment.lazyLogUploader.value.status
        status.collect(
            app.coroutines.FlowCollectorLambda(
                12,
                ref,
                fragment
            )
        )
    }
}

/** The status observation as the block the settings screen launches. */
class LifecycleObserverCoroutine(private val fragment: SettingsFragment, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = lifecycleObserverCoroutine(fragment)
}
