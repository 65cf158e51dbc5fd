/*
 * Deletes the gallery item at path. Success returns Completed, an IOException returns
 * NetworkError, and any other status returns HttpFailure with the code and error body.
 */
package pl.pellefen.gallery.client

import java.io.IOException

suspend fun fetchItemCall(client: GalleryApiClient, path: String): GalleryFailure {
    val result = try {
        client.api.deleteGalleryItem(path)
    } catch (e: IOException) {
        return NetworkError
    }
    if (result.status.isSuccess) return Completed
    val body = result.response!!.bodyText()
    return HttpFailure(result.status.httpCode, body)
}
