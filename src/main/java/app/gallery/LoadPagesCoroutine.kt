/*
 * Checks one id by wrapping it in a one-element list and running checkPagesCoroutine on the
 * Default dispatcher. The success flag it returns is dropped. LoadPagesCoroutine packages that
 * call as a suspend function of a CoroutineScope.
 */
package app.gallery

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal suspend fun loadPagesCoroutine(viewModel: GalleryViewModel, id: String) {
    val ids = listOf(id)
    withContext(Dispatchers.Default) {
        checkPagesCoroutine(viewModel, ids)
    }
}

/** The launched form of [loadPagesCoroutine] (a picked photo's pages). */
internal class LoadPagesCoroutine(private val viewModel: GalleryViewModel, private val id: String) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: GalleryViewModel, id: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, id)

    override suspend fun invoke(scope: CoroutineScope) = loadPagesCoroutine(viewModel, id)
}
