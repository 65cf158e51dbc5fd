package pl.pellefen.profiles.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import profile.Profile

/** Reads the profile's stored status descriptions off the main thread and shows them in the list. */
class StatusHistoryLoader(
    private val fragment: ProfileFragment,
    private val profile: Profile,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val resolver = T1.e_2(fragment.requireContext().contentResolver)
        @Suppress("UNCHECKED_CAST")
        val load = LoadStatusDescriptionsCoroutine(resolver, profile, null) as suspend CoroutineScope.() -> List<String>
        fragment.adapter.submitList(withContext(Dispatchers.IO, load))
    }
}
