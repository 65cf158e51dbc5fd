/*
 * Sends a new gallery order as a JSON body. Success returns Completed, an IOException returns
 * NetworkError, and any other status returns HttpFailure with code and body.
 */
package pl.pellefen.gallery.client

import com.google.android.gms.internal.measurement.X1_2
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import org.json.JSONArray
import org.json.JSONObject

suspend fun reorderItemsCall(
    order: ArrayList<String>,
    client: GalleryApiClient,
): GalleryFailure {
    // Builds {"order": [...]} with the ids in list order, for example ["b","a"]. An empty list
    // still sends an empty array.
    val arr = JSONArray()
    for (id in order) arr.put(id)
    val payload = JSONObject()
    payload.put("order", arr)
    val body = X1_2.l(payload.toString(), "application/json".toMediaTypeOrNull())
    val result = try {
        client.api.reorderGallery(body)
    } catch (e: IOException) {
        return NetworkError
    }
    if (result.status.isSuccess) return Completed
    val err = result.response!!.bodyText()
    return HttpFailure(result.status.httpCode, err)
}
