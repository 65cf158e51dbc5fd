/*
 * Builds a BraledexService for the remote-configured directory address and the session's cached
 * HTTP client. It then sends the profile's fields through a blocking call, and turns the JSON
 * reply into true or false; every exception ends as false.
 */
package pl.pellefen.braledex.client

import android.content.Context
import com.google.android.gms.internal.ads.vd
import im.session.ClientCache
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.json.JSONObject
import profile.ProfileFragment
import app.configurator.RemoteConfigurator
import java.text.SimpleDateFormat
import java.util.Locale

/** Sends a profile change (name, city, birth date, gender) to the directory; true once it took it. */
object ProfileUpdates {
    @JvmStatic
    fun send(context: Context, profile: ProfileFragment): Boolean = try {
        // The directory's base address comes from the remote configuration key "braledexUrl".
        val url = (RemoteConfigurator.holder.get(context.applicationContext) as RemoteConfigurator).getString("braledexUrl")
        val service = vd(3).apply {
            b = ClientCache(context).client as OkHttpClient
            // toHttpUrl throws on a malformed address, which the catch below turns into false.
            d(url.toHttpUrl())
        }.e().k(BraledexService::class.java)
        // A birth date of 0 or below is sent as null; otherwise it is formatted as year-month-day
        // in the default time zone.
        val birth = if (profile.birthDate > 0) SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(profile.birthDate) else null
        // runBlocking holds the calling thread until the reply arrives.
        val resp = runBlocking {
            service.updatePerson(profile.uin, null, null, profile.firstName, null, birth, profile.gender, profile.lastName, null, null, null, null, null)
        }
        // Success needs an HTTP success code and result.status equal to 0; a missing status reads
        // as -1, giving false.
        resp.isSuccessful && JSONObject(resp.body()!!.string()).getJSONObject("result").optInt("status", -1) == 0
    } catch (e: Exception) {
        // Parse errors, a null body and network failures all end here.
        false
    }
}
