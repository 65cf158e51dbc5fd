/*
 * Fetches the user's notification service statuses in the device language and turns the JSON array
 * reply into ServiceStatus entries, each with an icon URL built from the base URL and the service
 * name. An IOException, a non-success HTTP status or a malformed item makes the whole result null,
 * never a partial list.
 */
package pl.pellefen.notificationcenter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import java.io.IOException
import java.util.Locale

internal class ServiceListFetcher(private val api: NotificationCenterService) {

    suspend fun execute(): List<ServiceStatus>? {
        val result = try {
            // Falls back to "en" when the default locale reports an empty language code.
            val lang = Locale.getDefault().language.takeIf { !it.isNullOrEmpty() } ?: "en"
            api.api.getUserServicesStatus(lang)
        } catch (e: IOException) {
            return null
        }
        if (!result.raw().isSuccessful) return null
        val response = result.body()!!
        // Reading the body is blocking I/O, so it runs on the IO dispatcher.
        val raw = withContext(Dispatchers.IO) { response.string() }

        val list = arrayListOf<ServiceStatus>()
        try {
            val json = JSONArray(raw)
            for (i in 0 until json.length()) {
                val item = json.getJSONObject(i)
                val name = item.getString("serviceName")
                val visibleName = item.getString("serviceVisibleName")
                val desc = item.getString("description")
                val active = item.getBoolean("isActive")
                val checkboxVisible = item.optBoolean("isCheckboxVisible", true)
                val imageUrl = "${api.baseUrl}/images/ico_$name.png"
                val clientAction = item.getString("clientAction")
                // Only CHECKBOX and URL actions are kept, and any other clientAction is skipped
                // without error, so items with actions CHECKBOX, URL and EMAIL give a two-element
                // list.
                val isCheckBox: Boolean? = when (clientAction) {
                    "CHECKBOX" -> true
                    "URL" -> false
                    else -> null
                }
                if (isCheckBox != null) {
                    list.add(
                        ServiceStatus(
                            name, visibleName, desc, active, checkboxVisible,
                            imageUrl, isCheckBox,
                        ),
                    )
                }
            }
        } catch (e: JSONException) {
            return null
        }
        return list
    }
}
