/*
 * Asks the server for a roulette match and returns the HTTP status code with an optional
 * RouteInfo. It reads the last passive location and the gender and age filters from the roulette
 * settings. It then calls fetchRoulettes through a continuation bridge and reads the success body
 * on the IO dispatcher before parsing its "result" object.
 */
package app.roulette

import android.location.LocationManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class FetchMatchRequest(private val repository: RouletteController, private val mode: Int) {
    suspend operator fun invoke(): Pair<Int, RouteInfo?> {
        return try {
            // If location permission is missing, lat and long stay null instead of failing the
            // request.
            val location = try {
                repository.viewLazy.value.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
            } catch (e: SecurityException) { null }
            val lat = location?.latitude
            val long = location?.longitude
            val settings = repository.settings.prefs
            // ALL sends a null gender, so the request carries no gender filter.
            val gender = when (Gender.valueOf(checkNotNull(settings.getString("roulette_gender", "ALL")))) {
                Gender.ALL -> null
                Gender.MALE -> 1
                Gender.FEMALE -> 2
            }
            // Each bound is clamped to 16..120 on its own, so stored values 10 and 200 are sent as
            // "16,120". The order of the two bounds is not checked.
            val ageFrom = settings.getInt("roulette_age_from", 16).coerceIn(16, 120)
            val ageTo = settings.getInt("roulette_age_to", 120).coerceIn(16, 120)
            val age = "$ageFrom,$ageTo"
            val result = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<app.api.ApiResult<responses.ApiResponse>> {
                repository.resourcesLazy.value.fetchRoulettes(mode, lat, long, gender, age, app.continuations.Continuation2.of(it))
            }
            val message = result.raw()
            val code = message.code
            if (!message.isSuccessful) {
                // Only a 403 error body is parsed into RouteInfo. If that body is not valid JSON,
                // the info is null and the code is kept.
                if (code == 403) {
                    return Pair(code, try { RouteInfo(JSONObject(result.errorBody()!!.string())) } catch (e: JSONException) { null })
                }
                return Pair(code, null)
            }
            val body = result.body()!!
            val html = withContext(Dispatchers.IO) {
                body.string()
            }
            val info = RouteInfo(JSONObject(html).getJSONObject("result"))
            Pair(code, info)
        } catch (ignored: IOException) {
            Pair(0, null)
        }
    }
}
