/*
 * Checks and confirms a premium subscription for the active profile over an API whose base URL
 * comes from config key ggPremiumUrl. verifyPremium and sendPurchase both read the profile from
 * AppDatabase, suspend on a callback-style API call, turn the response body into a String, parse
 * ggPremiumActive and ggPremiumEndTime, and store them with setPremium keyed by uin. Each failure
 * returns early as a result object: ErrorEvent in verifyPremium, MessageEffect in sendPurchase. So
 * preferences are written only after the whole chain succeeds.
 */
package pl.pellefen.billing

import api.ApiUrls
import app.configurator.RemoteConfigurator
import im.session.ClientCache
import im.token.TokenStore
import profile.AppDatabase

import pl.pellefen.preferences.NoBackupPreferences

import android.content.Context

import com.google.android.gms.internal.ads.vd
import com.google.android.gms.internal.measurement.X1_2

import java.io.IOException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.MediaType.Companion.toMediaType

import org.json.JSONException
import org.json.JSONObject

class PremiumVerifier(context: Context) {
	val appContext = context.applicationContext

	suspend fun verifyPremium(): OperationResult<Boolean> {
		val database = AppDatabase.getInstance(appContext)
		val profile = database.profileState().value
			?: return ErrorEvent("Profile is null")
		if (!profile.hasId()) {
			return ErrorEvent("Profile not active")
		}
		val accountId = profile.id
		val uin = profile.number
		val restClient = ClientCache.entryFactory.getOrCreate(appContext).getClient(accountId)
		val restApi = createPremiumApi(restClient)
		// Awaited before the status request, so the request is made only after fetchToken returns.
		TokenStore.factory.getOrCreate(appContext).fetchToken(accountId)
		val response = try {
			// Suspends until the continuation handed to getPremiumStatus through Y7.d_2.of
			// resumes. An IOException thrown through it becomes ErrorEvent.
			suspendCoroutineUninterceptedOrReturn<Rb.N_2<N8.M_2>> { restApi.getPremiumStatus(uin, Y7.d_2.of(it)) }
		} catch (e: IOException) {
			return ErrorEvent(e.toString())
		}
		if (!response.a.d()) {
			return ErrorEvent("HTTP ${response.a.d}")
		}
		val responseBody = response.b!!
		val data = try {
			y8.w_2.I(F8.d_2.c, RefreshPremiumStatusAction(responseBody, null)) as String
		} catch (e: IOException) {
			return ErrorEvent(e.toString())
		}
		val active: Boolean
		val endTime: Long
		try {
			// Both keys must be present with these types. Otherwise JSONException yields
			// ErrorEvent and nothing is stored.
			val json = JSONObject(data)
			active = json.getBoolean("ggPremiumActive")
			endTime = json.getLong("ggPremiumEndTime")
		} catch (e: JSONException) {
			return ErrorEvent(e.toString())
		}
		NoBackupPreferences.creator.getOrCreate(appContext).setPremium(uin, endTime, active)
		return LoadingEvent(active)
	}

	fun createPremiumApi(restClient: N8.C_2): GgPremiumApi {
		val config = RemoteConfigurator.factory.getOrCreate(appContext)
		val apiUrl = ApiUrls.normalize(config.getString("ggPremiumUrl"))
		val restApi = vd(3)
			.apply {
				b = restClient
				d(ApiUrls.normalize(apiUrl))
			}
			.e()
			.k(GgPremiumApi::class.java)
		return restApi
	}

	/**
	 * Declared to throw JSONException. An unmatched productAlias, or 1week for a uin outside
	 * 16000-16999, throws IllegalArgumentException instead of returning MessageEffect.
	 */
	@Throws(JSONException::class)
	suspend fun sendPurchase(
		productAlias: String,
		orderId: String,
		price: Long?,
		currency: String?
	): OperationResult<Unit?> {
		val database = AppDatabase.getInstance(appContext)
		val profile = database.profileState().value
			?: return MessageEffect("Profile is null")
		if (!profile.hasId()) {
			return MessageEffect("Profile not active")
		}
		val uin = profile.number
		// UINs 16000-16999 buy minute-long test periods instead of real ones
		val gaduEmployee = 16_000 <= uin && uin < 17_000
		val clientBuilder = ClientCache.entryFactory.getOrCreate(appContext).getClient(profile.id).a()
		// The purchase call uses a client built from this account client's a() result with f set
		// to false, not the plain account client that verifyPremium uses.
		clientBuilder.f = false
		val restApi = createPremiumApi(N8.C_2(clientBuilder))
		val json = JSONObject().apply {
			put("order_id", orderId)
			if (price != null) put("price", price)
			if (currency != null) put("currency_name", currency)
			// The first alias substring that matches wins. Example: premium_6months gives MONTH_6
			// for uin 20000 and MINUTE_5 for uin 16500.
			val periodConfig = when {
				productAlias.contains("1week") -> if (gaduEmployee) "MINUTE_2" else throw IllegalArgumentException(
					productAlias
				)
				productAlias.contains("1month") -> if (gaduEmployee) "MINUTE_2" else "MONTH_1"
				productAlias.contains("6months") -> if (gaduEmployee) "MINUTE_5" else "MONTH_6"
				productAlias.contains("1year") -> if (gaduEmployee) "MINUTE_10" else "YEAR_1"
				else -> throw IllegalArgumentException(productAlias)
			}
			put("period", periodConfig)
			put("provider", "GOOGLE")
		}.toString()
		val body = X1_2.l(json, "application/json".toMediaType())
		val response = try {
			suspendCoroutineUninterceptedOrReturn<Rb.N_2<N8.M_2>> { restApi.confirmPremium(uin, body, Y7.d_2.of(it)) }
		} catch (e: IOException) {
			return MessageEffect(e.toString())
		}
		if (!response.a.d()) {
			return MessageEffect("HTTP " + response.a.d)
		}
		val responseBody = response.b!!
		val data = try {
			y8.w_2.I(
				F8.d_2.c, RefreshPremiumStatusTask(responseBody, null)
			) as String
		} catch (e: IOException) {
			return MessageEffect(e.toString())
		}
		val newStatus: Boolean
		val newEnd: Long
		try {
			val result = JSONObject(data)
			newStatus = result.getBoolean("ggPremiumActive")
			newEnd = result.getLong("ggPremiumEndTime")
		} catch (e: JSONException) {
			return MessageEffect(e.toString())
		}
		NoBackupPreferences.creator.getOrCreate(appContext).setPremium(uin, newEnd, newStatus)
		// Success returns the shared DismissEffect.instance rather than the new status, which is
		// only stored.
		return DismissEffect.instance
	}
}
