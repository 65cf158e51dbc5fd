/*
 * Runs one autocomplete query through the repository's lazily created service and turns the JSON
 * reply into a set of display strings. An IOException, a non-success status or malformed JSON
 * makes run return null instead of throwing.
 */
package pl.pellefen.repository

import android.util.ArraySet
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

class CompletionsFetcher(private val api: ApiRepository, private val query: String) {
    suspend fun run(): Set<String>? {
        val completionResult = try {
            ((api.apiService as Lazy<*>).value as AutocompleteApi).autocomplete(query)
        } catch (ex: IOException) {
            return null
        }

        if (!completionResult.status.isSuccess) {
            return null
        }

        val response = try {
            completionResult.data!!.string()
        } catch (ex: IOException) {
            return null
        }

        try {
            val completionsJson = JSONObject(response).getJSONArray("completions")
            val completions = ArraySet<String>(completionsJson.length())

            for (i in 0 until completionsJson.length()) {
                val completion = completionsJson.getJSONObject(i)

                // Example: an entry with label Lyon, province Rhone and countrycode FR becomes
                // "Lyon (Rhone, FR)"; identical strings collapse into one set entry.
                completions.add("${completion.getString("label")} (${completion.getString("province")}, ${completion.getString("countrycode")})")
            }

            return completions
        } catch (ex: JSONException) {
            return null
        }
    }
}
