package app.gallery

import android.net.Uri
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pl.pellefen.gallery.client.GalleryError
import pl.pellefen.gallery.client.GalleryOutcome

/** Where loading the gallery list stands. */
sealed interface LoadState

object Idle : LoadState

object Progress : LoadState

class LoadError(val outcome: GalleryOutcome) : LoadState

/** Where the current batch of uploads stands. */
sealed interface UploadState

object UploadIdle : UploadState

object Uploading : UploadState

/** A batch ended; error is its first failure in queue order. */
class UploadFinished(val error: GalleryError) : UploadState

/** One picked file on its way to the gallery: required tells whether a copy is running for it. */
class PendingUpload(val viewModel: GalleryViewModel, val uri: Uri) {
    var required: UploadState = UploadIdle
    lateinit var job: Job
    var outcome: GalleryError? = null
}

/** Something whose state flow a screen follows. */
interface ObserveHost {
    val state: StateFlow<Any?>
}

/** The view model's start-up: follows the session and the selection, and loads the list. */
internal suspend fun startGallery(viewModel: GalleryViewModel) = coroutineScope {
    launch { saveSessionCoroutine(viewModel, this) }
    launch { observeStateCoroutine(viewModel) }
    viewModel.loadGalleryItems()
}
