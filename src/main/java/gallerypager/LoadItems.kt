package gallerypager

import app.functions.Supplier
import app.gallery2.GalleryEntry
import app.gallery2.GalleryItem
import flow.ReadonlyFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import pl.pellefen.gallery.viewpager.GalleryViewPager

/**
 * Follows the gallery items of a profile and shows them in the pager after its leading avatar
 * entry; a null value leaves only the avatar.
 */
class LoadItems(
    private val galleryClientItems: ReadonlyFlow<*>,
    peeksCredentials: Supplier?,
    private val pager: GalleryViewPager,
    completion: Continuation<*>?,
) : (Any?, Continuation<Any?>) -> Any? {

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        ::showItems.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun showItems(): Nothing {
        galleryClientItems.collect { value ->
            val adapter = pager.galleryAdapter
            @Suppress("UNCHECKED_CAST")
            val entries = adapter.items as java.util.ArrayList<GalleryEntry>
            val avatar = entries[0]
            entries.clear()
            entries.add(avatar)
            (value as? List<*>)?.forEach { entries.add(GalleryEntry(it as GalleryItem)) }
            adapter.notifyDataSetChanged()
        }
    }
}
