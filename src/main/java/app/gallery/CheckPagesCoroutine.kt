package app.gallery

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pl.pellefen.gallery.client.FetchFailure
import pl.pellefen.gallery.client.FetchHttpError
import pl.pellefen.gallery.client.FetchSuccess

/**
 * Returns true only if every id was fetched successfully, so an empty collection returns true.
 */
internal suspend fun checkPagesCoroutine(viewModel: GalleryViewModel, ids: Collection<*>): Boolean {
    // Loading stays set for the whole run and is cleared after the items reload, whatever the
    // outcome.
    viewModel.loadingState.value = true
    var allSucceeded = true
    val it = ids.iterator()
    while (true) {
        if (!it.hasNext()) {
            break
        }
        val item = it.next()
        // Every element must be a String; any other element throws here.
        val value = item as String
        val client = viewModel.client()
        val result = client.fetchItem(value)
        when (result) {
            is FetchSuccess -> continue
            is FetchFailure -> {
                withContext(Dispatchers.Main) {
                    viewModel.pages()
                }
            }

            is FetchHttpError -> {
                val message = viewModel.getApplication<Application>().getString(
                    R.string.gallery_http_error,
                    if (result.body.isEmpty()) "HTTP ${result.httpCode}" else "HTTP ${result.httpCode}: ${result.body}"
                )
                withContext(Dispatchers.Main) {
                    viewModel.showMessage(message)
                }
            }
        }
        // The first failed item stops the run.
        allSucceeded = false
        break
    }
    viewModel.reloadItems()
    viewModel.loadingState.value = false
    return allSucceeded
}
