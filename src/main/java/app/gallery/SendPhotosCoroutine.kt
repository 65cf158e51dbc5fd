/*
 * After one second, sends the photos' UUIDs in list order as a reorder request on IO.
 */
package app.gallery

import app.gallery2.GalleryItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pl.pellefen.gallery.client.reorderItemsCall

suspend fun sendPhotos(photos: List<GalleryItem>, viewModel: GalleryViewModel) {
    // Cancellation during this delay means no request is sent.
    delay(1000)
    val items = photos.map { it.uuid }
    val client = viewModel.getClient()
    withContext(Dispatchers.IO) {
        reorderItemsCall(ArrayList(items), client)
    }
}
