/*
 * Sends a REGISTER or UNREGISTER request for one named service as a JSON body and reports only
 * whether the HTTP call succeeded; an IOException becomes false instead of propagating.
 */
package pl.pellefen.notificationcenter

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException

internal class ServiceRegistrationCheck(
    private val serviceName: String,
    private val register: Boolean,
    private val api: NotificationCenterService,
) {

    suspend fun execute(): Boolean {
        return try {
            val body = JSONObject().apply {
                put("serviceName", serviceName)
                put("userRegisterAction", if (register) "REGISTER" else "UNREGISTER")
            }
            val requestBody =
                body.toString().toRequestBody("application/json".toMediaType())
            val result = api.api.registerUser(requestBody)
            // The response body is never read, since only the status matters here.
            result.raw().isSuccessful
        } catch (e: IOException) {
            false
        }
    }
}
