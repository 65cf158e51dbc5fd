package pl.pellefen.profiles.ui

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import pl.pellefen.gallery.viewpager.GalleryViewPager

/** Shows each avatar address the fragment publishes (after a null start) as the pager's first page. */
class GalleryPagerObserver(
    private val fragment: ProfileFragment,
    private val pager: GalleryViewPager,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (fragment.resultFlow as Flow<String?>).collect { url -> if (url != null) pager.setAvatar(Uri.parse(url)) }
    }
}
