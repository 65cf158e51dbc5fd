package pl.pellefen.profiles.ui

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import pl.pellefen.gallery.viewpager.GalleryViewPager

/**
 * Shows each avatar address the fragment publishes as the pager's first page; until there is one
 * (the null start), Uri.EMPTY, the default user picture.
 */
class GalleryPagerObserver(
    private val fragment: ProfileFragment,
    private val pager: GalleryViewPager,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (fragment.resultFlow as Flow<Uri?>).collect { uri -> pager.setAvatar(uri ?: Uri.EMPTY) }
    }
}
