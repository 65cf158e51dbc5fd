/*
 * Lists gallery items, optionally for one userId, and parses the JSON reply into GalleryItem
 * values. An IOException maps to NetworkOutcomeError, and a non-success status maps to
 * HttpOutcomeError with the error body. Malformed JSON is logged and returned as JsonOutcomeError,
 * so SuccessOutcome only ever carries a fully parsed list.
 */
package pl.pellefen.gallery.client

import app.crash.CrashReporter
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

suspend fun fetchItemsCall(client: GalleryApiClient, userId: Int?): GalleryOutcome {
    val result = try {
        client.api.listGallery(userId)
    } catch (e: IOException) {
        return NetworkOutcomeError
    }
    if (!result.status.isSuccess) {
        val body = result.response!!.bodyText()
        return HttpOutcomeError(result.status.httpCode, body)
    }
    // The whole body is read on the IO dispatcher, and the finally block closes the reader even
    // when reading throws.
    val json = withContext(Dispatchers.IO) {
        val reader = result.data!!.openBufferedReader()
        try {
            reader.readText()
        } finally {
            reader.close()
        }
    }
    try {
        val arr = JSONObject(json).getJSONArray("data")
        val items = ArrayList<GalleryItem>(arr.length())
        for (i in 0 until arr.length()) {
            val row = arr.getJSONObject(i)
            // Each row needs uuid, description, verified, visible and a resolution object with
            // width and height. One missing or mistyped key throws JSONException and drops the
            // whole list.
            items.add(
                GalleryItem(
                    row.getString("uuid"),
                    row.getString("description"),
                    row.getBoolean("verified"),
                    row.getBoolean("visible"),
                    row.getJSONObject("resolution").let { Pair(it.getInt("width"), it.getInt("height")) },
                )
            )
        }
        return SuccessOutcome(items)
    } catch (e: JSONException) {
        CrashReporter.logThrowable(e)
        return JsonOutcomeError(e)
    }
}
