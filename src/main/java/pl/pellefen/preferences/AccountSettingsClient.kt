/*
 * Builds one Profile API object per instance from the cached client for uin and the URL stored
 * under the remote-config key accountSettingsUrl, and sends every request with profileId, the type
 * given at construction. fetchSettings sends the device language and turns result.settings into a
 * flat list of SettingItem. The updateSettings overloads and queryTermsStatus each build a
 * name-to-value map and send it through updateMobileSettings, returning false on IOException.
 * requestAccountSettings sends its value through updateRecentEmoticons and does not suspend.
 */
package pl.pellefen.preferences

import android.content.Context
import com.google.android.gms.internal.ads.vd
import app.configurator.RemoteConfigurator
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import im.session.ClientCache
import org.json.JSONObject
import settings.RequestSettings
import settings.buildSettingsMap

class AccountSettingsClient(context: Context, uin: Long, type: Int) {
	val profileId: Int = type

	/**
	 * Runs once, at construction, so the cache lookup and the remote-config read happen when the
	 * instance is created; every call below shares this object.
	 */
	val api: Profile = (ClientCache.PROVIDER.getOrCreate(context) as ClientCache).getClient(uin).let {
		val config = RemoteConfigurator.getInstance(context)
		vd(3).apply {
			b = it
			d(config.getString("accountSettingsUrl"))
		}.e().k(Profile::class.java)
	}

	suspend fun fetchSettings(): List<SettingItem>? {
		try {
			val language = Locale.getDefault().language
			// The locale's language can be empty, as with Locale.ROOT, and then "en" is sent
			// instead.
			val response = api.requestSync(profileId, if (language.isNullOrEmpty()) "en" else language)
			// A false check here gives null, the same as an IOException, so callers cannot tell
			// the two apart.
			if (!response.a.d()) return null
			val body = response.b!!
			// the response body is read off the main thread
			val json = withContext(Dispatchers.IO) { body.string() }
			// Only IOException is caught; a JSONException from a missing result or settings key
			// reaches the caller.
			return JSONObject(json).getJSONObject("result").let {
				// the status is read but not used
				it.optInt("status", -1)
				val items = it.getJSONArray("settings")
				// An item with nested items is replaced by them; for example, [A, B with items [C,
				// D]] becomes [A, C, D], and B itself is dropped.
				List<SettingItem>(items.length()) { i ->
					SettingItem(items.getJSONObject(i))
				}.map { item ->
					item.items ?: listOf(item)
				}.flatten()
			}
		} catch(e: IOException) {
			return null
		}
	}

	suspend fun updateSettings(termsCommercial: Boolean? = null, termsMarketing: Boolean? = null, termsProfiling: Boolean? = null, marketingEnglandAccepted: Boolean? = null, termsProfilingEnglandAccepted: Boolean?= null, migratedToEngland: Boolean? = null, notifyNonGGUsers: Boolean? = null, isGender18Plus: Boolean? = null): Boolean {
		// The eight flags are passed by position, so their order must match buildSettingsMap's
		// parameters.
		val map = buildSettingsMap(termsCommercial, termsMarketing, termsProfiling, marketingEnglandAccepted, termsProfilingEnglandAccepted, migratedToEngland, notifyNonGGUsers, isGender18Plus)
		try {
			return api.updateMobileSettings(profileId, map).a.d()
		} catch(e: IOException) {
			return false
		}
	}

	/** The privacy settings the settings screen toggles, under the names fetchSettings reports them by. */
	suspend fun updateSettings(imReadStatus: Boolean?, imTextMessage: Boolean?, imLinksInMessage: Boolean?, ggPremiumTrophyEnabled: Boolean?, aolEnabled: Boolean?): Boolean {
		// LinkedHashMap keeps insertion order, so keys are sent in the order listed below.
		val map = LinkedHashMap<String, String>()
		for ((name, value) in listOf("im_read_status" to imReadStatus, "im_text_message" to imTextMessage, "im_links_in_message" to imLinksInMessage, "ggpremium_trophy_enabled" to ggPremiumTrophyEnabled, "aol_enabled" to aolEnabled)) {
			// A null leaves its key out; for example, imReadStatus=true and aolEnabled=false with
			// the rest null gives {im_read_status=ON, aol_enabled=OFF}.
			if (value != null) map[name] = if (value) "ON" else "OFF"
		}
		try {
			return api.updateMobileSettings(profileId, map).a.d()
		} catch(e: IOException) {
			return false
		}
	}

	suspend fun queryTermsStatus(): Boolean {
		// Sends an update in which only the fifth flag, termsProfilingEnglandAccepted, is true and
		// all others are null.
		val map = buildSettingsMap(null, null, null, null, true, null, null, null)
		try {
			return api.updateMobileSettings(profileId, map).a.d()
		} catch(e: IOException) {
			return false
		}
	}

	fun requestAccountSettings(value: String) {
		// The call's result goes straight to o with RequestSettings(19), and nothing is returned
		// to the caller.
		api.updateRecentEmoticons(profileId, value).o(RequestSettings(19))
	}
}
