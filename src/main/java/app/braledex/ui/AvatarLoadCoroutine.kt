package app.braledex.ui

import app.cache.AvatarKey
import com.google.android.gms.internal.measurement.v1_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import pl.pellefen.braledex.BraledexItemView

/**
 * Loads the avatar of [item] into [view], replacing any earlier request of
 * that view, and then requests the avatar of the result five rows further
 * down so it is already cached when that row is shown.
 *
 * @param item the result shown by [view]
 * @param fragment the hosting search fragment
 * @param adapter the adapter owning the image loader and its lock
 * @param view the row view receiving the avatar
 * @param index the position of [item] in [adapter]
 */
internal suspend fun avatarLoadCoroutine(item: BraledexResultItem, fragment: BraledexSearchFragment, adapter: BraledexListAdapter, view: BraledexItemView, index: Int) {
    val contact = item.braledexItem
    // Marking the item here means the prefetch below skips it when a row five places above is
    // bound.
    item.selected = true
    val value = fragment.dataLoaderLazy.value
    val builder = Z3.e_2(adapter.context)
    builder.c = AvatarKey(contact.uin, contact.avatarTimestamp)
    val avatarSize = adapter.avatarSize
    v1_2.a(avatarSize)
    val width = a4.a_2(avatarSize)
    v1_2.a(avatarSize)
    val height = a4.a_2(avatarSize)
    val size = a4.i_2(width, height)
    builder.o = a4.e_2(size)
    builder.q = a4.d_2.EXACT
    builder.p = a4.g_2.FILL
    Z3.j.a(builder, c4.a_2())
    Z3.k_2.a(builder, 200)
    val avatarImageView = view.avatarImageView.value as android.widget.ImageView
    builder.d = fa.a_2(avatarImageView)
    builder.m = { value }
    val request = builder.a()
    // Swapping the old request for the new one under the lock stops two coroutines bound to the
    // same recycled view from leaving a stale request attached.
    adapter.lock.withLock {
        view.avatarDisposable?.a()
        view.avatarDisposable = adapter.cache.a(request)
    }
    // Prefetch the avatar of a row that is about to scroll into view
    val next = index + 5
    val entry = withContext(Dispatchers.Main) { if (next < adapter.count) adapter.getItem(next)!! else null }
    if (entry != null) {
        if (entry is BraledexResultItem && !entry.selected) {
            entry.selected = true
            val preloadBuilder = Z3.e_2(adapter.context)
            // This key carries no avatar timestamp, unlike the key built for the visible row.
            preloadBuilder.c = AvatarKey(entry.braledexItem.uin)
            val braledexAdapter = fragment.braledexAdapter
            val preloadSize = braledexAdapter.avatarSize
            v1_2.a(preloadSize)
            val preloadWidth = a4.a_2(preloadSize)
            v1_2.a(preloadSize)
            val preloadHeight = a4.a_2(preloadSize)
            val preloadDimensions = a4.i_2(preloadWidth, preloadHeight)
            preloadBuilder.o = a4.e_2(preloadDimensions)
            preloadBuilder.q = a4.d_2.EXACT
            preloadBuilder.p = a4.g_2.FILL
            Z3.j.a(preloadBuilder, c4.a_2())
            val preloadRequest = preloadBuilder.a()
            // The returned handle is dropped, so nothing cancels this prefetch when the row is
            // rebound.
            adapter.cache.a(preloadRequest)
        }
    }
}
