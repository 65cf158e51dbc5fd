/*
 * Asks the server for an external registration URL for one service, posting the same serviceName
 * and REGISTER/UNREGISTER JSON as the checkbox path. Returns the reply's url field, or null on
 * IOException, a non-success status, or a reply that is not JSON or lacks url.
 */
package pl.pellefen.notificationcenter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

internal class ServiceRegistrationUrlRequest(
    private val serviceName: String,
    private val register: Boolean,
    private val api: NotificationCenterService,
) {

    suspend fun execute(): String? {
        val body = JSONObject().apply {
            put("serviceName", serviceName)
            put("userRegisterAction", if (register) "REGISTER" else "UNREGISTER")
        }
        val requestBody =
            body.toString().toRequestBody("application/json".toMediaType())
        val result = try {
            api.api.registerExternalService(requestBody)
        } catch (e: IOException) {
            return null
        }
        if (!result.raw().isSuccessful) return null
        val response = result.body()!!
        // string() blocks while the body is read, so it runs on the IO dispatcher.
        val raw = withContext(Dispatchers.IO) { response.string() }
        return try {
            JSONObject(raw).getString("url")
        } catch (e: JSONException) {
            null
        }
    }
}
