/*
 * Sends text as a text/plain body to update the gallery item at path. Success returns Completed,
 * an IOException returns NetworkError, and any other status returns HttpFailure.
 */
package pl.pellefen.gallery.client

import com.google.android.gms.internal.measurement.X1_2
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull

suspend fun postTextCall(text: String, client: GalleryApiClient, path: String): GalleryFailure {
    val body = X1_2.l(text, "text/plain".toMediaTypeOrNull())
    val result = try {
        client.api.updateGalleryItem(path, body)
    } catch (e: IOException) {
        return NetworkError
    }
    if (result.status.isSuccess) return Completed
    val err = result.response!!.bodyText()
    return HttpFailure(result.status.httpCode, err)
}
