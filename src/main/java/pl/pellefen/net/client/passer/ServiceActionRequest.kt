/*
 * Calls the premium-limit endpoint for the configured pass and the optional account, and folds the
 * outcome into a ServiceActionResult. A successful HTTP response yields ServiceSuccess; any other
 * response has its error body parsed as JSON to pick the most specific error type, and an
 * IOException becomes ServiceError.
 */
package pl.pellefen.net.client.passer

import org.json.JSONException
import org.json.JSONObject
import app.images.ApiSettings
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

internal class ServiceActionRequest(
    private val settings: ApiSettings,
    private val accountId: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (CoroutineScope) -> ServiceActionResult {

    /** The request as the block a caller runs in its context. */
    override suspend fun invoke(scope: CoroutineScope): ServiceActionResult = execute()

    suspend fun execute(): ServiceActionResult {
        return try {
            val api = settings.passApi.value as PassApi
            val result = api.getPremiumLimit(settings.passId, accountId)
            if (result.raw().isSuccessful) ServiceSuccess else {
                val body = result.errorBody()!!.string()
                try {
                    val json = JSONObject(body)
                    val status = json.optInt("status", -1)
                    val appStatus = if (json.has("appStatus")) json.getInt("appStatus") else null
                    // An appStatus field wins over status, and -1 stands for a missing status, so
                    // {"status":403} gives StatusError(403), while a body with neither field, or
                    // one that is not JSON, gives HttpError with the raw text.
                    if (appStatus != null) AppStatusError(appStatus)
                    else if (status != -1) StatusError(status)
                    else HttpError(result.raw().d, body)
                } catch (e: JSONException) {
                    HttpError(result.raw().d, body)
                }
            }
        } catch (e: IOException) {
            ServiceError
        }
    }
}
