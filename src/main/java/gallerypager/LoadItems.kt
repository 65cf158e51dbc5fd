package gallerypager

import app.coroutines.FlowCollectorLambda
import app.functions.Supplier
import flow.ReadonlyFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import pl.pellefen.gallery.viewpager.GalleryViewPager

/**
 * Follows the gallery items of a profile and shows them in the pager after its leading avatar
 * entry (FlowCollectorLambda's pager branch); a null value leaves only the avatar.
 */
class LoadItems(
    private val galleryClientItems: ReadonlyFlow<*>,
    private val peeksCredentials: Supplier?,
    private val pager: GalleryViewPager,
    completion: Continuation<*>?,
) : (Any?, Continuation<Any?>) -> Any? {

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        ::showItems.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun showItems(): Nothing {
        galleryClientItems.collect(FlowCollectorLambda(6, peeksCredentials, pager))
    }
}
