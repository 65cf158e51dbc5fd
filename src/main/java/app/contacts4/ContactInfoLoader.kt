/*
 * Fetches braledex details for the card's GG number on the H_2.a context, stores them in
 * braledexInfo, then awaits a refresh.
 */
package app.contacts4

import app.braledex.FetchCachedTask
import app.braledex.BraledexRepository
import kotlinx.coroutines.withContext
import y8.H_2

internal suspend fun ContactViewModel.loadContactInfo() {
    val card = checkNotNull(state.value)
    val ggNumber = card.ggNumber
    // A GG number of 0 skips both the fetch and the refresh.
    if (ggNumber != 0) {
        val braledexRepository = BraledexRepository.instanceHolder.getOrCreate(appContext)
        braledexInfo = withContext(H_2.a, app.braledex.FetchCachedTask(braledexRepository, ggNumber, false))
        // Runs only after braledexInfo is assigned.
        awaitRefresh()
    }
}
