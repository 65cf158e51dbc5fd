package app.gallery

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks one id on the Default dispatcher, and the success flag is dropped.
 */
internal suspend fun loadPagesCoroutine(viewModel: GalleryViewModel, id: String) {
    val ids = listOf(id)
    withContext(Dispatchers.Default) {
        checkPagesCoroutine(viewModel, ids)
    }
}
