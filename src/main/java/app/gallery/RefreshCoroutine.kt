package app.gallery

import gallery.selection.SelectionFunctions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun refreshCoroutine(viewModel: GalleryViewModel) {
    // Takes a snapshot of the current value, so later changes do not affect this run.
    val ids = viewModel.userStateFlow.value.asSequence()
        .filter(SelectionFunctions(8))
        .map(SelectionFunctions<String>(9))
        .toList()
    val allSucceeded = withContext(Dispatchers.Default) {
        checkPagesCoroutine(viewModel, ids)
    }
    // The selection is cleared only when every id succeeded, including when none were selected.
    if (allSucceeded) {
        viewModel.clearSelection()
    }
}
