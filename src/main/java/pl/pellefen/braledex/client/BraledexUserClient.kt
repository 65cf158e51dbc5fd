/*
 * Fetches and updates user directory records over HTTP and turns JSON replies into BraledexContact
 * lists. getUser and searchUsers both read the body on the IO dispatcher, require result.status ==
 * 0 and hand the "result" object to parseUsers. Any other outcome becomes a numeric code paired
 * with the HTTP status, or with 0 when the request or parsing threw. getUsersChangedSince sends a
 * contact's nick, birth, gender and city through updatePerson and reports only the HTTP code. The
 * service object is built once per instance from the given client and pingback URL, while baseUrl
 * is passed along with every call.
 */
package pl.pellefen.braledex.client

import com.google.android.gms.internal.ads.vd
import app.crash.CrashReporter.logThrowable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.json.JSONException
import org.json.JSONObject
import pl.pellefen.braledex.client.BraledexFactoryKt.optContentString as getContentString
import strings.formatName
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

internal class BraledexUserClient(
    okHttpClient: OkHttpClient,
    pingbackUrl: String,
    private val baseUrl: String,
    private val userMapper: DetailsFormatterFunction,
) {
    /**
     * toHttpUrl throws IllegalArgumentException for a string that is not an http or https URL, so
     * a bad pingbackUrl makes construction itself fail.
     */
    private val service = vd(3).apply {
        b = okHttpClient
        d(pingbackUrl.toHttpUrl())
    }.e().k(BraledexService::class.java)

    /**
     * A missing "users" array yields an empty list, and entries whose id is 0 or below are
     * skipped. A missing "id" makes getInt throw JSONException, which aborts the whole parse and
     * reaches the caller's catch.
     */
    private fun parseUsers(response: JSONObject): List<BraledexContact> {
        val users = response.optJSONArray("users") ?: return emptyList()
        val result = ArrayList<BraledexContact>(users.length())

        for (i in 0 until users.length()) {
            val userJson = users.getJSONObject(i)
            val contactId = userJson.getInt("id")
            if (contactId <= 0) continue

            // toByte keeps only the low eight bits, so a status of 300 is stored as 44.
            val status = userJson.optInt("status", 0).toByte()
            val statusDescription = getContentString("statusDescription", userJson)
            // An empty label falls back to the id as text, for example id 42 gives "42".
            val tabName = getContentString("label", userJson).takeIf { it.isNotEmpty() }
                ?: contactId.toString()
            val name = getContentString("name", userJson)
            // Numeric fields may come wrapped in an object holding a "_content" value
            val gender = try { userJson.getJSONObject("gender").optInt("_content") } catch (e: JSONException) { userJson.optInt("gender") }
            val city = getContentString("city", userJson)
            val age = try { userJson.getJSONObject("age").optInt("_content") } catch (e: JSONException) { userJson.optInt("age") }
            val wwwUrl = getContentString("wwwUrl", userJson)
            val email = getContentString("email", userJson)
            val phone = getContentString("phone", userJson)

            // If "properties" exists but has no "_content" object, getJSONObject throws and the
            // whole response fails to parse.
            val properties = userJson.optJSONObject("properties")?.getJSONObject("_content")
            // Each flag is false when properties is absent or its key is missing.
            val bot = properties != null && properties.optBoolean("bot")
            val company = properties != null && properties.optBoolean("company")
            val verified = properties != null && properties.optBoolean("verified")
            val ggPremium = properties != null && properties.optBoolean("ggpremium")

            val about = getContentString("about", userJson)
            val postcode = getContentString("postcode", userJson)
            val street = getContentString("street", userJson)
            val country = getContentString("country", userJson)
            val companyRegistryNumber = getContentString("companyRegistryNumber", userJson)
            val companyProfile = getContentString("companyProfile", userJson)
            val companyIndustry = getContentString("companyIndustry", userJson)

            val avatarTimestamp = try {
                userJson.getJSONObject("avatarTimestamp").optLong("_content")
            } catch (e: JSONException) {
                userJson.optLong("avatarTimestamp")
            }

            // Label "Ann" with id 42 gives "Ann (42)". When the label fell back to "42", it equals
            // the id, so the id is not repeated.
            val displayName = StringBuilder().apply {
                val stringUin = contactId.toString()
                if (tabName.isNullOrEmpty()) {
                    append(stringUin)
                    return@apply
                }
                append(tabName)
                if (stringUin != tabName) {
                    append(" (").append(stringUin).append(')')
                }
            }.toString().formatName()

            // The same mapper is called twice, differing only in the last flag, to get the short
            // and full texts. A null result becomes an empty string.
            val short =
                userMapper.f(gender, age, city, false) as String? ?: ""
            val full =
                userMapper.f(gender, age, city, true) as String? ?: ""

            result.add(
                BraledexContact(
                    contactId, age, gender, status, statusDescription, tabName, name,
                    city, email, wwwUrl, phone, displayName, short, full, bot, company,
                    verified, ggPremium, about, postcode, street, country,
                    companyRegistryNumber, companyProfile, companyIndustry,
                    avatarTimestamp
                )
            )
        }

        return result
    }

    /**
     * Yields the first parsed user, or null inside the request when the list is empty.
     */
    suspend fun getUser(userId: Int): BraledexSearchRequest {
        return try {
            val resp = service.getPerson(userId, baseUrl)

            // A non-2xx reply returns code 2 with the HTTP status, without reading the body.
            if (!resp.isSuccessful) return BraledexSearchRequest(
                resp.code(),
                2
            )

            val body = resp.body()!!
            // string() reads the whole stream and can block, so it runs on the IO dispatcher.
            val responseString = withContext(Dispatchers.IO) {
                body.string()
            }

            val responseJson = JSONObject(responseString)
            val resultJson = responseJson.getJSONObject("result")
            val statusCode = resultJson.getInt("status")

            // Only status 0 counts as success. Any other value is logged as an
            // IllegalArgumentException, not thrown, and mapped to code 2.
            if (statusCode == 0) {
                val results = parseUsers(resultJson)
                BraledexSearchRequest(resp.code(), results.firstOrNull())
            } else {
                logThrowable(IllegalArgumentException("Invalid status code: $statusCode"))
                BraledexSearchRequest(
                    resp.code(),
                    2
                )
            }
        } catch (e: IOException) {
            BraledexSearchRequest(0, 3)
        } catch (e: JSONException) {
            logThrowable(e)
            BraledexSearchRequest(0, 3)
        }
    }

    suspend fun searchUsers(
        exactSearchParams: Map<String?, String?>?,
        wideSearchParams: Collection<Int>?,
    ): BraledexSearchResult {
        // Exactly one of the two parameter sets must be given, and the wide set must not be empty.
        // For example, both null or an empty collection throws IllegalArgumentException before any
        // request is made.
        require((exactSearchParams == null) != (wideSearchParams == null))
        if (wideSearchParams != null) {
            require(wideSearchParams.isNotEmpty())
        }
        try {
            val resp = service.searchPersons(
                exactSearchParams ?: emptyMap(),
                wideSearchParams, 100, null, baseUrl
            )

            if (!resp.isSuccessful) {
                return BraledexSearchResult(
                    resp.code(),
                    6
                )
            }

            val body = resp.body()!!
            val responseString = withContext(Dispatchers.IO) {
                body.string()
            }
            val responseJson = JSONObject(responseString)
            val resultJson = responseJson.getJSONObject("result")
            val statusCode = resultJson.getInt("status")

            return if (statusCode == 0) {
                // A missing nextOffset defaults to 0.
                val nextOffset = resultJson.optInt("nextOffset")
                val results = parseUsers(resultJson)
                BraledexSearchResult(resp.code(), results, nextOffset)
            } else {
                logThrowable(IllegalArgumentException("Invalid status code: $statusCode"))
                BraledexSearchResult(
                    resp.code(),
                    6
                )
            }
        } catch (e: IOException) {
            return BraledexSearchResult(0, 7)
        } catch (e: JSONException) {
            logThrowable(e)
            return BraledexSearchResult(0, 7)
        }
    }

    /**
     * A null contact returns code 5 at once, without a request.
     */
    suspend fun getUsersChangedSince(contactData: BraledexContactData?): BraledexStatusRequest {
        if (contactData == null) return BraledexStatusRequest(
            0,
            5
        )

        val city = contactData.city
        val nick = contactData.nick
        val gender = contactData.gender

        // A new formatter is created on each call because SimpleDateFormat is not thread-safe. UTC
        // with a literal Z keeps the timestamp independent of the device's zone.
        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT)
        df.timeZone = TimeZone.getTimeZone("UTC")

        try {
            val resp = service.updatePerson(
                contactData.uin,
                1,
                nick.ifEmpty { null },
                null,
                null,
                df.format(contactData.birth),
                if (gender > 0) gender else null,
                city.ifEmpty { null },
                null,
                null,
                null,
                null,
                null
            )

            // The code is 5 for any HTTP reply, so callers can only tell outcomes apart by the
            // HTTP status, or by 0 when an IOException was thrown.
            return BraledexStatusRequest(resp.code(), 5)
        } catch (e: IOException) {
            return BraledexStatusRequest(0, 5)
        }
    }
}
