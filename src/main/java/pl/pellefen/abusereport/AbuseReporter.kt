/*
 * Builds a JSON abuse report about one user and posts it to the URL in config key abuseReportUrl,
 * using the HTTP client cached for the account. sendReport turns flag bits into reason names, adds
 * the device ANDROID_ID and a fixed version of 1, and returns a Boolean.
 */
package pl.pellefen.abusereport

import L8.b_2
import L8.j
import L8.l_2
import L8.o_2
import L8.p_2

import api.ApiUrls
import app.configurator.RemoteConfigurator
import im.session.ClientCache

import android.content.Context
import android.provider.Settings

import com.google.android.gms.internal.ads.vd
import com.google.android.gms.internal.measurement.X1_2
import com.google.android.gms.internal.measurement.t1_2

import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType

class AbuseReporter(
	activity: i.j,
	val accountId: Long
) {
	val context: Context
	val settings: RemoteConfigurator

	init {
		this.context = activity.applicationContext
		this.settings = RemoteConfigurator.factory.getOrCreate(activity)
	}

	suspend fun sendReport(
		abuserUin: Int,
		abuseFlags: Int,
		reason: String?,
		blockAbuser: Boolean
	): Boolean {
		val apiUrl = settings.getString("abuseReportUrl")
		val restClient = ClientCache.entryFactory.getOrCreate(context).getClient(accountId)
		val restApi = vd(3)
			.apply {
				b = restClient
				d(ApiUrls.normalize(apiUrl))
			}.e().k(AbuseReportApi::class.java)
		val abuser = abuserUin.toString()
		val abuseOptions = ArrayList<String?>()
		// Each set bit adds one reason, always in this order, and bit 0x0001 and higher bits are
		// ignored. Example: abuseFlags 0x0006 gives [SPAM, CONTENT], and 0 gives an empty reasons
		// array.
		if (abuseFlags and 0x0002 != 0) abuseOptions.add("SPAM")
		if (abuseFlags and 0x0004 != 0) abuseOptions.add("CONTENT")
		if (abuseFlags and 0x0008 != 0) abuseOptions.add("PROFILE")
		if (abuseFlags and 0x0010 != 0) abuseOptions.add("OTHER")
		// The !! throws if no ANDROID_ID is returned, so no report is sent then.
		val uid = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)!!
		val json = p_2(0)
		t1_2.s(json, "abuser", abuser)
		json.b(
			"reasons",
			b_2(abuseOptions.map { if (it == null) l_2.INSTANCE else j(it, true) })
		)
		// The description key is left out entirely when reason is null.
		if (reason != null) t1_2.s(json, "other_reason_description", reason)
		json.b("ignore_abuser_requested", j(blockAbuser, false))
		t1_2.s(json, "uid", uid)
		json.b("version", j(1, false))
		val body = X1_2.l(o_2(json.a).toString(), "application/json".toMediaType())
		return try {
			restApi.submitReport(
				apiUrl,
				body
			).a.d()
		} catch (e: IOException) {
			// Only IOException becomes false; other exceptions propagate out of sendReport.
			false
		}
	}
}
