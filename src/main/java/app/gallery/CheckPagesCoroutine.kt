/*
 * Checks item ids one at a time with fetchItemCall and keeps the view model's loading flag raised
 * for the whole run. A Completed result moves on to the next id. A network or HTTP failure posts
 * one message on messageChannel from the main dispatcher and ends the loop. The gallery items are
 * then reloaded and the flag is cleared. The function returns true only if no item failed, so an
 * empty collection also returns true.
 */
package app.gallery

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pl.pellefen.R
import pl.pellefen.gallery.client.Completed
import pl.pellefen.gallery.client.HttpFailure
import pl.pellefen.gallery.client.NetworkError
import pl.pellefen.gallery.client.fetchItemCall

internal suspend fun checkPagesCoroutine(viewModel: GalleryViewModel, ids: Collection<*>): Boolean {
    viewModel.loadingState.value = true
    var allSucceeded = true
    val it = ids.iterator()
    while (true) {
        if (!it.hasNext()) {
            break
        }
        val item = it.next()
        // Each element must be a String. Any other type throws here, which skips the reload below
        // and leaves loadingState at true.
        val value = item as String
        val client = viewModel.getClient()
        val result = fetchItemCall(client, value)
        when (result) {
            is Completed -> continue
            is NetworkError -> {
                withContext(Dispatchers.Main) {
                    viewModel.messageChannel.tryEmit(viewModel.getApplication<Application>().getString(R.string.gallery_network_error))
                }
            }

            is HttpFailure -> {
                val message = viewModel.getApplication<Application>().getString(
                    R.string.gallery_http_error,
                    if (result.body.isEmpty()) "HTTP ${result.httpCode}" else "HTTP ${result.httpCode}: ${result.body}"
                )
                withContext(Dispatchers.Main) {
                    viewModel.messageChannel.tryEmit(message)
                }
            }
        }
        // The first failed item stops the run.
        allSucceeded = false
        break
    }
    viewModel.loadGalleryItems()
    viewModel.loadingState.value = false
    return allSucceeded
}
