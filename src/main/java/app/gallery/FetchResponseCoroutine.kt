package app.gallery

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchResponseCoroutine(item: UploadItem, viewModel: GalleryViewModel) {
    // The upload runs on the IO dispatcher, away from the caller's thread.
    val response = withContext(Dispatchers.IO) {
        uploadUri(item.uri, viewModel)
    }
    item.result = response
    item.state = UploadFinished
}
