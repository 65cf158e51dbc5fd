/*
 * Keeps a server-supplied configuration in a preference store and serves typed values from it,
 * with per-key overrides from a separate RemoteConfigManager store taking precedence. Every getter
 * first runs ensureLoaded, which writes the bundled configurator.json into prefs when the stored
 * layout version or language differs from the current one. It then starts a background download
 * via startDownload once the stored lastDownloadTime is more than a day old. refreshConfig fetches
 * the remote JSON, and parseAndStore writes every derived key plus the bookkeeping keys (revision,
 * argsHash, lastDownloadTime, configuratorVersion, localeLanguage) in one commit. The companion
 * object supplies the shared instance and findApiKey, which picks SDK-specific JSON keys.
 */
package app.configurator

import android.content.Context
import android.os.Build
import app.ads2.RemoteConfigDefaults
import com.google.android.gms.internal.ads.vd
import im.session.ClientCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import pl.pellefen.preferences.AppPreferences
import pl.pellefen.preferences.NoBackupPreferences
import resources.RawResources
import app.useragent.UserAgent
import util.SingletonHolder
import java.io.IOException
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Controller of server configuration. Fetches config from remote server
 * asynchronously. Keeps configuration in shared preferences and exposes it.
 */
class RemoteConfigurator(context: Context) {
    /**
     * Application context taken in init, so the instance does not hold on to an activity passed by
     * a caller.
     */
    private val context: Context
    /**
     * Main store for parsed values; getters read from it, and parseAndStore replaces its contents
     * in one commit.
     */
    @JvmField
    val prefs: NoBackupPreferences
    /**
     * Store consulted before prefs by the scalar getters; a string found there under the prefixed
     * key wins over the downloaded value.
     */
    private val overrideCache: RemoteConfigManager
    /**
     * True while a download is being started or is running, so concurrent getters launch at most
     * one refresh.
     */
    internal val fetching = AtomicBoolean(false)
    /**
     * Set only after ensureLoaded completes; if reading or parsing the bundled file throws, it
     * stays false and the next getter retries.
     */
    private var initialized = false
    /**
     * In-memory time of the last launched download, starting at 0, used by startDownload to space
     * attempts at least five minutes apart.
     */
    private var lastFetchTime: Long = 0

    init {
        this.context = context.applicationContext
        prefs = NoBackupPreferences.getInstance(this.context)
        overrideCache = RemoteConfigManager.DEFAULTS.get(this.context) as RemoteConfigManager
    }

    /**
     * Override strings are returned as-is; otherwise the stored string, and "" when the key is
     * absent or stored as null.
     */
    @Synchronized
    fun getString(key: String): String {
        ensureLoaded()
        if (isDownloadDue()) {
            startDownload()
        }
        overrideCache.ensureFetched()
        val override = overrideCache.prefs.getString(RemoteConfigDefaults.prefixedKey(RemoteConfigManager.DEFAULTS, key), null)
        return override ?: prefs.getString(key, "") ?: ""
    }

    /**
     * An override that does not parse as an Int, such as "abc", yields null from toIntOrNull and
     * falls through to the stored value, defaulting to 0.
     */
    @Synchronized
    fun getInt(key: String): Int {
        ensureLoaded()
        if (isDownloadDue()) {
            startDownload()
        }
        overrideCache.ensureFetched()
        val override = overrideCache.prefs.getString(RemoteConfigDefaults.prefixedKey(RemoteConfigManager.DEFAULTS, key), null)
        return override?.toIntOrNull() ?: prefs.getInt(key, 0)
    }

    /**
     * Same as getInt but parsed with toLongOrNull; the fallback default is 0L.
     */
    @Synchronized
    fun getLong(key: String): Long {
        ensureLoaded()
        if (isDownloadDue()) {
            startDownload()
        }
        overrideCache.ensureFetched()
        val override = overrideCache.prefs.getString(RemoteConfigDefaults.prefixedKey(RemoteConfigManager.DEFAULTS, key), null)
        return override?.toLongOrNull() ?: prefs.getLong(key, 0L)
    }

    /**
     * Any override present decides the result, because toBoolean never returns null: "true" in any
     * case gives true, while "1" or "yes" gives false without consulting prefs.
     */
    @Synchronized
    fun getBoolean(key: String): Boolean {
        ensureLoaded()
        if (isDownloadDue()) {
            startDownload()
        }
        overrideCache.ensureFetched()
        val override = overrideCache.prefs.getString(RemoteConfigDefaults.prefixedKey(RemoteConfigManager.DEFAULTS, key), null)
        return override?.toBoolean() ?: prefs.getBoolean(key, false)
    }

    /**
     * Set values are not looked up in the override store, only in prefs; an absent key yields an
     * empty set, and checkNotNull throws if the store returns null.
     */
    @Synchronized
    fun getStringSet(key: String): Set<String> {
        ensureLoaded()
        if (isDownloadDue()) {
            startDownload()
        }
        @Suppress("UNCHECKED_CAST")
        return checkNotNull(prefs.getStringSet(key, emptySet<String>())) as Set<String>
    }

    /**
     * Called under the same lock as the getters, so the monitor is re-entered; first use blocks
     * the caller while the bundled file is read and parsed.
     */
    @Synchronized
    private fun ensureLoaded() {
        if (initialized) {
            return
        }
        // The override store is asked to fetch in the background so that later getter calls find
        // it ready.
        GlobalScope.launch {
            overrideCache.ensureFetched()
        }

        // The bundled configuration is stored again when the saved layout
        // version or locale language differs from the current one.
        val layoutOutdated = prefs.getInt("configuratorVersion", -1) != 31
        // An empty default-locale language is treated as "en", matching the value parseAndStore
        // writes to localeLanguage, so the comparison below only differs on a real change.
        val prefsLanguage = Locale.getDefault().language.let { if (it.isNullOrEmpty()) "en" else it }
        val languageChanged = prefsLanguage != prefs.getString("localeLanguage", null)
        if (layoutOutdated || languageChanged) {
            val json: String
            try {
                // A missing bundled file is treated as unrecoverable and rethrown as an
                // AssertionError.
                json = RawResources.readText(context, "configurator.json")
            } catch (t: IOException) {
                throw AssertionError(t)
            }
            try {
                // isDefault = true stores revision "" and lastDownloadTime 0, so right after this
                // isDownloadDue is true and the first remote fetch sends id "1".
                parseAndStore(json, true)
            } catch (t: JSONException) {
                throw RuntimeException(t)
            }
        }
        initialized = true
    }

    /**
     * Not synchronized; it only reads the stored timestamp. With the default value 0, any current
     * time is more than 86,400,000 ms (24 hours) later, so a download is due.
     */
    internal fun isDownloadDue(): Boolean {
        val lastDownloadTime = prefs.getLong("lastDownloadTime", 0L)
        val now = System.currentTimeMillis()
        return now - lastDownloadTime > 24 * 60 * 60 * 1000L
    }

    private fun startDownload() {
        // The compare-and-set claims the flag; if a download is already in flight, the call
        // returns at once.
        if (fetching.compareAndSet(false, true)) {
            val now = System.currentTimeMillis()
            val lastFetchTime = this.lastFetchTime
            // Throttle separate from the 24-hour rule: after a failed fetch the day-old timestamp
            // stays unchanged, so a getter 60 s later claims the flag but 60,000 is not above
            // 300,000 ms, and the flag is released without a new download.
            if (now - lastFetchTime > 300000L) {
                this.lastFetchTime = now
                GlobalScope.launch {
                    try {
                        refreshConfig()
                    } finally {
                        // Released in finally, so an exception other than those caught inside
                        // refreshConfig still lets a later getter retry.
                        fetching.set(false)
                    }
                }
            } else {
                fetching.set(false)
            }
        }
    }

    /**
     * Returns true when new data was stored or the server answered 304, and false for other HTTP
     * codes or on IOException or JSONException. Other exceptions propagate to the caller.
     */
    suspend fun refreshConfig(): Boolean {
        val httpClient = ClientCache.getInstance(this.context).client
        val builder = vd(3)
        builder.f(httpClient)
        AppPreferences.getInstance(this.context)
        builder.d("https://configs.chat.example")
        val api = builder.e().k(RemoteConfigApi::class.java) as RemoteConfigApi
        // Slashes in the version, manufacturer, model and OS release are replaced with
        // underscores, so a model such as "A/B" is sent as "A_B".
        val versionName = UserAgent.getInstance(this.context).version.replace('/', '_')
        val manufacturerName = Build.MANUFACTURER.replace('/', '_')
        val modelName = Build.MODEL.replace('/', '_')
        val osVersion = Build.VERSION.RELEASE.replace('/', '_')
        val savedRevision = this.prefs.getString("revision", null)
        val idParam: String?
        val revisionParam: String?
        val argsHashParam: String?
        if (savedRevision == null || savedRevision.isEmpty()) {
            idParam = "1"
            revisionParam = null
            argsHashParam = null
        } else {
            idParam = null
            revisionParam = savedRevision
            argsHashParam = this.prefs.getString("argsHash", null)
        }
        return try {
            val apiResult = api.fetchConfigs(idParam, revisionParam, argsHashParam, Build.VERSION.SDK_INT, versionName, manufacturerName, modelName, osVersion)
            // A successful body is parsed and stored; a parse failure throws JSONException before
            // commit, so prefs keep their previous values and false is returned.
            if (apiResult.raw.isSuccessful) {
                val body = apiResult.body!!
                // The body is read on the IO dispatcher so a blocking read does not run on the
                // caller's thread.
                val json = withContext(Dispatchers.IO) { body.string() }
                parseAndStore(json, false)
                true
            } else if (apiResult.raw.code == 304) {
                true
            } else {
                false
            }
        } catch (e: IOException) {
            false
        } catch (e: JSONException) {
            false
        }
    }

    /**
     * Every value goes into one editor committed at the end; any missing required key throws
     * before commit, so a parse either writes all keys or none.
     */
    @Synchronized
    private fun parseAndStore(json: String, isDefault: Boolean) {
        val editor = prefs.edit()
        val root = JSONObject(json)
        val result = root.getJSONObject("result")
        val configsArr = result.getJSONArray(findApiKey("configs", result))
        // Only the first element of the configs array is read.
        val first = configsArr.getJSONObject(0)
        editor.putInt("review_delay_days", first.getInt("reviewDelayDays"))
        val apis = first.getJSONObject("apis")
        editor.putString("appmsgUrl", apis.getJSONObject("appmsg").getString("url"))
        editor.putString("unicontacterUrl", apis.getJSONObject("unicontacter").getString("url"))
        editor.putString("notificationsUrl", apis.getJSONObject("notifications").getString("url"))
        editor.putString("notificationsStatsUrl", apis.getJSONObject("notifications").getString("stats"))
        editor.putString("notificationsTemplatesUrl", apis.getJSONObject("notifications").getString("templates"))
        editor.putString("notificationsIconsUrl", apis.getJSONObject("notifications").getString("icons"))
        editor.putString("invitationsUrl", apis.getJSONObject("invitations").getString("url"))
        editor.putString("braledexUrl", apis.getJSONObject("braledex").getString("url"))
        editor.putString("accountSettingsUrl", apis.getJSONObject("account-settings").getString("url"))
        editor.putString("avatarsDownloadUrl", apis.getJSONObject("avatars").getString("res"))
        editor.putString("avatarsUploadUrl", apis.getJSONObject("avatars").getString("url"))
        editor.putString("peeksUrl", apis.getJSONObject("peeks").getString("url"))
        editor.putString("peeksMediaUrl", apis.getJSONObject("peeks").getString("media"))
        editor.putString("ediscUrl", apis.getJSONObject("edisc").getString("url"))
        editor.putString("aolUrl", apis.getJSONObject("archive").getString("url"))
        editor.putString("dictionariesUrl", apis.getJSONObject("dictionaries").getString("res"))
        editor.putString("authCenterUrl", apis.getJSONObject("authcenter").getString("url"))
        editor.putString("vegasUrl", apis.getJSONObject("vegas").getString("url"))
        editor.putString("authcenterTokenUrl", apis.getJSONObject("authcenter").getString("tokenUrl"))
        val minfo = apis.getJSONObject("minfo")
        // findApiKey picks the SDK-specific variant of version if present, e.g. "version_api30" on
        // SDK 33 when no higher suffix exists.
        editor.putInt("minimalVersion", minfo.getJSONObject(findApiKey("version", minfo)).getInt("minimal"))
        editor.putInt("huaweiMinimalVersion", minfo.getJSONObject(findApiKey("huawei_version", minfo)).getInt("minimal"))
        editor.putString("conversationsUrl", apis.getJSONObject("conversations").getString("url"))
        editor.putString("abuseReportUrl", apis.getJSONObject("nemesis").getString("url"))
        editor.putString("notificationCenterUrl", apis.getJSONObject("notification-center").getString("url"))
        editor.putString("ggPremiumUrl", apis.getJSONObject("gg-premium").getString("url"))
        editor.putString("galleryUrl", apis.getJSONObject("gallery").getString("url"))
        editor.putString("videoconferenceUrl", apis.getJSONObject("videoconference").getString("url"))
        editor.putString("passerUrl", apis.getJSONObject("passer").getString("url"))
        val iapps = first.getJSONObject("iapps")
        val authcenter = iapps.getJSONObject("authcenter")
        val lang = Locale.getDefault().language.let { if (it.isNullOrEmpty()) "en" else it }
        // Language-specific links fall back to the "en" entry when the current language has none.
        val langIapp = authcenter.optJSONObject(lang) ?: authcenter.getJSONObject("en")
        editor.putString("englandMigrationUrl", langIapp.getString("englandMigrationUrl"))
        editor.putString("editProfileUrl", langIapp.getString("editProfileUrl"))
        editor.putString("authcenterRemindUrl", langIapp.getString("remindPasswordUrl"))
        editor.putString("tosUrl", langIapp.getString("tosUrl"))
        editor.putString("privacyPolicyUrl", langIapp.getString("privacyPolicyUrl"))
        editor.putString("profilingPartnersUrl", langIapp.getString("profilingPartnersUrl"))
        val babilon = iapps.getJSONObject("babilon")
        // Flags arrive as strings; only exactly "1" maps to true.
        editor.putBoolean("phoneConfirmationEnabled", babilon.getString("phoneConfirmationEnabled") == "1")
        editor.putLong("phoneConfirmationInterval", babilon.getLong("phoneConfirmationInterval"))
        editor.putBoolean("addressBookSyncEnabled", babilon.getString("addrBookSyncEnabled") == "1")
        editor.putLong("addressBookSyncInterval", babilon.getLong("addrBookSyncInterval"))
        val wosp = iapps.optJSONObject("wosp")
        if (wosp != null) {
            // start and end are multiplied by 1000, so 1700 is stored as 1,700,000. Without the
            // object both times reset to 0 and the link is cleared.
            editor.putLong("wospStartTime", wosp.getLong("start") * 1000L)
            editor.putLong("wospEndTime", wosp.getLong("end") * 1000L)
            editor.putString("wospUrl", wosp.getString("url"))
        } else {
            editor.putLong("wospStartTime", 0L)
            editor.putLong("wospEndTime", 0L)
            editor.putString("wospUrl", null)
        }
        val statusSpec = iapps.optJSONObject("statusCustomImages")
        if (statusSpec != null) {
            // The name is kept only while enabled is "1"; a disabled or absent spec removes the
            // stored name.
            if (statusSpec.getString("enabled") == "1") {
                editor.putString("statusCustomImages", statusSpec.getString("name"))
            } else {
                editor.remove("statusCustomImages")
            }
        } else {
            editor.remove("statusCustomImages")
        }
        val ads = first.getJSONObject("ads")
        editor.putInt("first_ad_delay_minutes", ads.getInt("first_ad_delay_minutes"))
        val adsProviderId = ads.getString(findApiKey("provider_id", ads))
        editor.putString("adsProvider", adsProviderId)
        // Ad keys are written only for the "admob" provider; with any other provider, ad keys
        // stored by an earlier parse stay as they were.
        if (adsProviderId == "admob") {
            val admob = ads.getJSONObject(findApiKey("admob", ads))
            editor.putInt("banner_close_button_visible", admob.getInt("banner_close_button_visible"))
            editor.putInt("closedBannerIntervalMillis", admob.getInt("closed_banner_interval_millis"))
            editor.putString("admob_chat_interstitial_interval", admob.optString("interstitial_interval", "0"))
            editor.putBoolean("interstitial_on_activity_start", admob.getBoolean("interstitialOnActivityStart"))
            editor.putBoolean("interstitial_on_message_send", admob.getBoolean("interstitialOnMessageSend"))
            editor.putBoolean("interstitial_muted", admob.getBoolean("interstitial_muted"))
            editor.putString("admobAppId", admob.getString("app_id"))
            editor.putString("admob_banner_unit_id", admob.getJSONObject("contacts").getString("unitId"))
            editor.putString("admobChatUnitId", admob.getJSONObject("chat").getString("unitId"))
            // Roulette settings are optional and read with opt* methods, so missing fields become
            // empty strings, false or "0" rather than failing the parse.
            val roulette = admob.optJSONObject("roulette")
            if (roulette != null) {
                editor.putString("admob_roulette_banner_unit_id", roulette.optString("unitId"))
                editor.putBoolean("admob_roulette_interstitial_enabled", roulette.optBoolean("interstitialEnabled"))
                val rouletteInterstitial = roulette.optJSONObject("interstitial")
                if (rouletteInterstitial != null) {
                    editor.putString("admob_roulette_interstitial_unit_id", rouletteInterstitial.optString("unitId"))
                    editor.putString("admob_roulette_interstitial_interval", rouletteInterstitial.optString("interval", "0"))
                }
            }
            val chatInterstitial = admob.optJSONObject("interstitial")
            if (chatInterstitial != null) {
                editor.putString("admob_chat_interstitial_unit_id", chatInterstitial.optString("unitId"))
            }
            // Unlike roulette, rouletteRewarded is required; its detail keys are written only when
            // enabled is 1, so earlier values remain when disabled.
            val rouletteRewarded = admob.getJSONObject("rouletteRewarded")
            val rouletteRewardedEnabled = rouletteRewarded.getInt("enabled") == 1
            editor.putBoolean("admobRouletteRewardedEnabled", rouletteRewardedEnabled)
            if (rouletteRewardedEnabled) {
                editor.putLong("admobRouletteRewardedMinAppVersionCode", rouletteRewarded.getLong(findApiKey("minAppVersionCode", rouletteRewarded)))
                editor.putBoolean("admobRouletteRewardedInterstitialOnly", rouletteRewarded.getInt("interstitialOnly") == 1)
                editor.putString("admobRouletteRewardedUnitId", rouletteRewarded.getString("rewardedAdUnitId"))
                editor.putInt("admobRouletteRewardedRewardAmountOnMandatoryAd", rouletteRewarded.getInt("rewardAmountOnMandatoryAd"))
                editor.putInt("admobRouletteRewardedRewardAmountOnVoluntaryAd", rouletteRewarded.getInt("rewardAmountOnVoluntaryAd"))
                editor.putInt("rouletteMaxCoinsAmount", rouletteRewarded.getInt("maxCoinsAmount"))
            }
            val braledex = admob.getJSONObject("braledex")
            editor.putString("admobBraledexNativeAdUnitId", braledex.getString("nativeAdUnitId"))
            editor.putString("admobBraledexNativeListAdUnitId", braledex.getString("nativeListAdUnitId"))
            editor.putInt("admobBraledexNativeListFirstAdPosition", braledex.getInt("nativeListFirstAdPosition"))
            editor.putInt("admobBraledexNativeListSubsequentAdDistance", braledex.getInt("nativeListSubsequentAdDistance"))
            val chatLimit = admob.getJSONObject("chatLimit")
            val rewarded = chatLimit.getJSONObject("rewarded")
            editor.putBoolean("chat_limit_rewarded_enabled", rewarded.getInt("enabled") == 1)
            editor.putString("chat_limit_rewarded_ad_unit_id", rewarded.getString("adUnitId"))
            editor.putInt("chat_limit_rewarded_interval_minutes", rewarded.getInt("intervalMinutes"))
            editor.putInt("chat_limit_reward_amount", rewarded.getInt("rewardAmount"))
            editor.putInt("chat_limit_ad_delay_days_for_gg_premium_buyer", rewarded.getInt("adDelayDaysForGGPremiumBuyer"))
        }
        val consent = first.getJSONObject("consent")
        editor.putBoolean("consentEnabled", consent.getString("enabled") == "1")
        val benefits = first.getJSONObject("ggPremiumBenefits")
        val benefitsLang = Locale.getDefault().language.let { if (it.isNullOrEmpty()) "en" else it }
        // The benefits array for the current language, or the "en" one, is stored as its JSON
        // text.
        val benefitsArray = benefits.optJSONArray(benefitsLang) ?: benefits.getJSONArray("en")
        editor.putString("ggPremiumBenefits", benefitsArray.toString())
        val revision: String
        val argsHash: String?
        val downloadTime: Long
        // The bundled defaults turn billing off with empty product sets and record an empty
        // revision and a zero download time, which keeps a remote fetch due.
        if (isDefault) {
            editor.putBoolean("billingEnabled", false)
            editor.putLong("billingMinVersionCode", 0L)
            editor.putStringSet("allowedSubscriptions", emptySet())
            editor.putStringSet("allowedInAppProducts", emptySet())
            revision = ""
            argsHash = ""
            downloadTime = 0L
        } else {
            val billing = first.getJSONObject("billing")
            editor.putBoolean("billingEnabled", billing.getString("enabled") == "1")
            editor.putLong("billingMinVersionCode", billing.getLong(findApiKey("minVersionCode", billing)))
            val allowedSubs = billing.getJSONArray("allowedSubscriptions")
            val subsSet = HashSet<String>(allowedSubs.length())
            // Only the sku of each entry is kept; duplicate skus collapse in the set.
            for (i in 0 until allowedSubs.length()) {
                subsSet.add(allowedSubs.getJSONObject(i).getString("sku"))
            }
            editor.putStringSet("allowedSubscriptions", subsSet)
            val allowedInApps = billing.getJSONArray("allowedInAppProducts")
            val inappsSet = HashSet<String>(allowedInApps.length())
            for (i in 0 until allowedInApps.length()) {
                inappsSet.add(allowedInApps.getJSONObject(i).getString("sku"))
            }
            editor.putStringSet("allowedInAppProducts", inappsSet)
            val purchaseProducts = billing.getJSONArray("purchaseProducts")
            // Each purchase product is validated; getString throws JSONException if a key is
            // absent. In-app products may not carry basePlanTag or offerTag, and any other type
            // must have basePlanTag. A failure aborts the whole parse.
            for (i in 0 until purchaseProducts.length()) {
                val product = purchaseProducts.getJSONObject(i)
                product.getString("productId")
                if (product.getString("productType") == "inapp") {
                    if (product.has("basePlanTag")) {
                        throw JSONException("Inapp product cannot have basePlanTag")
                    }
                    if (product.has("offerTag")) {
                        throw JSONException("Inapp product cannot have offerTag")
                    }
                } else {
                    product.getString("basePlanTag")
                }
            }
            editor.putString("billingPurchaseProducts", purchaseProducts.toString())
            revision = result.getString("revision")
            argsHash = result.getString("argsHash")
            downloadTime = System.currentTimeMillis()
        }
        // These bookkeeping keys drive later calls: revision and argsHash feed the next request,
        // lastDownloadTime feeds isDownloadDue, and configuratorVersion with localeLanguage feed
        // ensureLoaded.
        editor.putString("revision", revision)
        editor.putString("argsHash", argsHash)
        editor.putLong("lastDownloadTime", downloadTime)
        editor.putInt("configuratorVersion", 31)
        editor.putString("localeLanguage", Locale.getDefault().language.let { if (it.isNullOrEmpty()) "en" else it })
        editor.commit()
    }

    /**
     * Shared instance holder created with the constructor; the five fields below all refer to this
     * same companion object under different names, and findApiKey selects SDK-specific JSON keys.
     */
    companion object : SingletonHolder<RemoteConfigurator, Context>(::RemoteConfigurator) {
        @JvmField
        val holder: SingletonHolder<RemoteConfigurator, Context> = this

        @JvmField
        val factory: SingletonHolder<RemoteConfigurator, Context> = this

        @JvmField
        val instance: SingletonHolder<RemoteConfigurator, Context> = this

        @JvmField
        val HOLDER: SingletonHolder<RemoteConfigurator, Context> = this

        @JvmField
        val downloadLock: SingletonHolder<RemoteConfigurator, Context> = this


        /** Returns the key with the highest "_api" suffix not above the device SDK level, or the key itself. */
        fun findApiKey(key: String, source: JSONObject): String {
            // Scans from the device SDK level down to 0 and returns the first key present; on SDK
            // 33 with "configs_api30" and "configs_api21" it returns "configs_api30", and with
            // neither it returns "configs".
            for (version in Build.VERSION.SDK_INT downTo 0) {
                val candidate = key + "_api" + version
                if (source.has(candidate)) return candidate
            }
            return key
        }
    }

}
