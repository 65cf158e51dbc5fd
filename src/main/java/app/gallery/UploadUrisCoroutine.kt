/*
 * Launches one IO upload job per URI and adds them to the view model's pendingUploads. Under the
 * mutex it restarts stalled uploads, waits for every queued job and removes the successful ones,
 * so failed entries stay for the next call. It then reloads the items and sets uploadState to
 * UploadFinished with the first failure, or to UploadIdle if none failed.
 */
package app.gallery

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import pl.pellefen.gallery.client.GalleryError
import pl.pellefen.gallery.client.UploadSuccess

suspend fun uploadUris(uris: List<Uri>, viewModel: GalleryViewModel) {
    val states = uris.map { uri ->
        PendingUpload(viewModel, uri).apply {
            // Marked Uploading before launch so the restart loop below does not launch it a second
            // time.
            required = Uploading
            job = viewModel.viewModelScope.launch(Dispatchers.IO) {
                fetchResponseCoroutine(this@apply, viewModel)
            }
        }
    }
    viewModel.pendingUploads.addAll(states)
    viewModel.mutex.withLock {
        val queue = viewModel.pendingUploads
        // An earlier call holding the mutex may already have removed every entry, leaving nothing
        // to wait for.
        if (queue.isEmpty()) {
            return
        }
        viewModel.uploadState.value = Uploading
        // Restart queued uploads that have stopped without success
        for (state in queue) {
            if (state.required == UploadIdle && state.outcome != UploadSuccess) {
                state.required = Uploading
                state.job = state.viewModel.viewModelScope.launch(Dispatchers.IO) {
                    fetchResponseCoroutine(state, state.viewModel)
                }
            }
        }
        var finalResult: GalleryError = UploadSuccess
        val iterator = queue.iterator()
        while (iterator.hasNext()) {
            val state = iterator.next()
            state.job.join()
            // The outcome is read only after join, and the !! needs fetchResponseCoroutine to have
            // set it.
            val result = state.outcome!!
            if (result == UploadSuccess) {
                iterator.remove()
            } else if (finalResult == UploadSuccess) {
                // Only the first failure in queue order is reported.
                finalResult = result
            }
        }
        viewModel.loadGalleryItems()
        viewModel.uploadState.value =
            if (finalResult != UploadSuccess) UploadFinished(finalResult) else UploadIdle
    }
}
