/*
 * Copies the upload's URI on the IO dispatcher, stores that result in outcome, then sets required
 * to UploadIdle.
 */
package app.gallery

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchResponseCoroutine(item: PendingUpload, viewModel: GalleryViewModel) {
    val response = withContext(Dispatchers.IO) {
        copyUri(item.uri, viewModel)
    }
    item.outcome = response
    item.required = UploadIdle
}
