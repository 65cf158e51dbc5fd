/*
 * Fetches the current user and reads their slot quota into GalleryLimits. An IOException maps to
 * SlotsError, and a non-success status maps to HttpResultError with the body. A reply without both
 * integer keys is logged and returned as JsonResultError.
 */
package pl.pellefen.gallery.client

import app.crash.CrashReporter
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

suspend fun fetchSlotsCall(client: GalleryApiClient): GalleryResult {
    val result = try {
        client.api.getUser()
    } catch (e: IOException) {
        return SlotsError
    }
    if (!result.status.isSuccess) {
        val body = result.response!!.bodyText()
        return HttpResultError(result.status.httpCode, body)
    }
    val json = withContext(Dispatchers.IO) {
        val reader = result.data!!.openBufferedReader()
        try {
            reader.readText()
        } finally {
            reader.close()
        }
    }
    try {
        val obj = JSONObject(json)
        val limit = obj.getInt("userSlotsLimit")
        val used = obj.getInt("userSlotsUsed")
        // GalleryLimits takes used first and limit second, which is the reverse of the order the
        // keys are read in.
        return SuccessResult(
            GalleryLimits(
                used,
                limit,
            )
        )
    } catch (e: JSONException) {
        CrashReporter.logThrowable(e)
        return JsonResultError(e)
    }
}
