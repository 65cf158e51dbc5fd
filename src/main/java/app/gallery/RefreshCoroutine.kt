/*
 * Builds an id list from userStateFlow's current value by applying a SelectionFunctions filter and
 * then a map. It checks those ids on the Default dispatcher. The selection is cleared only if
 * every check succeeded; otherwise it is kept as it is.
 */
package app.gallery

import gallery.selection.SelectionFunctions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal suspend fun refreshCoroutine(viewModel: GalleryViewModel) {
    val ids = viewModel.userStateFlow.value.asSequence()
        .filter(SelectionFunctions(8))
        .map(SelectionFunctions<String>(9))
        .toList()
    val allSucceeded = withContext(Dispatchers.Default) {
        checkPagesCoroutine(viewModel, ids)
    }
    // An empty id list also counts as success, since checkPagesCoroutine returns true when there
    // is nothing to check.
    if (allSucceeded) {
        viewModel.clearSelection()
    }
}

/** The launched form of [refreshCoroutine] (the gallery screen's action kind 0). */
internal class RefreshCoroutine(private val viewModel: GalleryViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: GalleryViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = refreshCoroutine(viewModel)
}
