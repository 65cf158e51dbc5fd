/*
 * Wraps per-profile SearchSession API calls: removing an interlocutor, checking a room's init
 * status and searching messages, each turning I/O failures into a false or error-coded result.
 * Sessions come from the SessionMap base through getSession, and create supplies a new
 * SearchSession for a profile. The shared instance is built by ContactNameResolver.getInstance,
 * and init registers it on the event bus so onEvent receives profile changes.
 */
package app.contacts

import android.content.Context
import app.conversation.ConversationsInfo
import app.crash.CrashReporter
import events.ActiveProfileChangedEvent
import registry.SessionMap
import im.session.ClientCache
import im.session.MissingTokenException
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap

class AdConsentHolder(context: Context, cache: ClientCache, eventBus: de.greenrobot.event.EventBus) : SessionMap(3) {
	val cache: ClientCache = cache
	val context: Context = context.applicationContext

	suspend fun submitRequest(profileId: Long, roomId: Int, interlocutorId: Int, label: String): Boolean {
		val api = (this.getSession(profileId) as SearchSession).getApi()

		var result: Boolean
		try {
			// The suspend call's return value is cast to the response, and its a.d() value becomes
			// the result; an IOException yields false.
			result = (kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { api.deleteInterlocutor(roomId, interlocutorId, label, Y7.Continuation.of(it)) } as Rb.N_2<*>).a.d()
		} catch (e: IOException) {
			result = false
		}

		return result
	}

	fun checkStatus(roomId: Int, profileId: Long): Boolean {
		val call: Rb.d_2<N8.M_2> = (getSession(profileId) as SearchSession).getApi().getInitView(roomId)

		var result = false

		try {
			val response: Rb.N_2<N8.M_2> = call.h()
			if (response.a.d()) {
				// Parsing happens only when a.d() is true; a status of 0 under "result" returns
				// true, while any other or missing status (default -1) returns false.
				var json = JSONObject(response.b!!.d())
				json = json.getJSONObject("result")
				return json.optInt("status", -1) == 0
			}
		} catch (e: IOException) {
		} catch (e: JSONException) {
			CrashReporter.logThrowable(e)
		}

		return result
	}

	fun queryRecords(profileId: Long, roomId: Int, pattern: String, filterType: Int?, nickname: String?, chatInfo: TimeRange?): ConversationsInfo {
		val task = (getSession(profileId) as SearchSession).getApi()
		var since: String? = null
		var until: String? = null

		if (chatInfo != null) {
			// Bounds are sent in UTC to minute precision, and a begin or end time of zero or less
			// leaves that bound null through formatDate.
			val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'", Locale.US)
			format.timeZone = TimeZone.getTimeZone("UTC")
			since = ContactNameResolver.formatDate(format, chatInfo.beginTime)
			until = ContactNameResolver.formatDate(format, chatInfo.endTime)
		}

		val call: Rb.d_2<N8.M_2> = task.searchMessages(roomId, pattern, filterType, nickname, true, true, 0, since, until)
		var result: ConversationsInfo

		try {
			val response: Rb.N_2<N8.M_2> = call.h()
			if (response.a.d()) {
				val json = JSONObject(response.b!!.d())
				result = ConversationsInfo(json.getJSONObject("result"))
			} else {
				result = ConversationsInfo(JSONObject())
				// A response failing a.d() yields an empty ConversationsInfo carrying a.d as its
				// errorCode, so callers check errorCode rather than catching.
				val errorCode = response.a.d
				result.errorCode = errorCode
			}
		} catch (e: IOException) {
			val errorCode: Int
			if (e is MissingTokenException) {
				// MissingTokenException maps to 704 and any other IOException to 0, while a JSON
				// failure is reported and maps to 705.
				errorCode = 704
			} else {
				errorCode = 0
			}

			result = ConversationsInfo(JSONObject())
			result.errorCode = errorCode
		} catch (e: JSONException) {
			CrashReporter.logThrowable(e)
			result = ConversationsInfo(JSONObject())
			result.errorCode = 705
		}

		return result
	}

	override fun create(profileId: Long): SearchSession {
		return SearchSession(this, profileId)
	}

	fun onEvent(event: ActiveProfileChangedEvent) {
		val profileId = event.oldProfileId
		if (profileId > 0L) {
			// The map is read directly for the outgoing profile, so when no session is stored
			// nothing waits.
			val session = (entries as ConcurrentHashMap<Long, Any?>)[profileId] as SearchSession?
			if (session != null) {
				// blocks until no other thread holds the session's lock
				synchronized(session) {}
			}
		}
	}

	companion object {
		@JvmField
		@Volatile
		var instance: AdConsentHolder? = null
	}

	init {
		eventBus.register(this)
	}
}
