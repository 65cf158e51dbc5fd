/*
 * Tracks consent state by reading the UMP consent status and the IAB TCF preference values at
 * construction. It refreshes that status through a serialized UMP info request and answers whether
 * a consent form is due. shouldShowConsentForm and needsConsentForm both call requestConsentUpdate
 * first and only then read consentStatus and consentData. Instances come from the companion's get,
 * which casts the holder's result. Preference changes go to a ConsentPrefsListener registered in
 * init.
 */
package app.consent

import android.app.Activity
import android.content.Context
import app.ads2.RemoteConfigDefaults
import app.configurator.RemoteConfigurator
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import pl.pellefen.preferences.AppPreferences
import y8.V_2
import kotlin.coroutines.suspendCoroutine
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

/**
 * Core class that manages consent state and interacts with the UMP SDK.
 */
class ConsentManager(appContext: Context) {
    companion object {
        @JvmField
        val logger = RemoteConfigDefaults(::ConsentManager, 0)

        @JvmField
        val holder = logger

        @JvmStatic
        fun get(context: Context) = logger.get(context) as ConsentManager

        fun instance(context: Context) = get(context)

        @JvmStatic
        suspend fun shouldShowConsentForm(
            consentManager: ConsentManager,
            activity: android.app.Activity
        ): Boolean {
            consentManager.requestConsentUpdate(activity, false)
            val status = consentManager.consentStatus
            // REQUIRED always gives true. OBTAINED gives true only when TC data exists and its
            // lastUpdated is more than ConsentTimes.ONE_YEAR_MILLIS old. Any other status gives
            // false.
            return when (status) {
                ConsentInformation.ConsentStatus.REQUIRED -> true
                ConsentInformation.ConsentStatus.OBTAINED -> {
                    val info = consentManager.consentData
                    info != null && info.lastUpdated < System.currentTimeMillis() - ConsentTimes.ONE_YEAR_MILLIS
                }
                else -> false
            }
        }
    }

    val context: Context = appContext

    /**
     * Set before the request finishes, so a failed request is not repeated unless forced.
     */
    private var consentInfoUpdated: Boolean = false

    @JvmField
    val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(appContext)

    @JvmField
    val scope = V_2.a

    /**
     * Serializes requestConsentUpdate so overlapping callers cannot send concurrent UMP requests
     * or race on consentInfoUpdated.
     */
    private val updateMutex: Mutex = Mutex()

    val consentEnabled: Boolean

    private var consentStatus: Int

    @JvmField
    var lastConsentCheckMillis: Long = 0L

    @JvmField
    var purposeConsentsGranted: Boolean

    @JvmField
    var consentData: TcStringInfo?

    init {
        val rc: RemoteConfigurator =
            RemoteConfigurator.getInstance(appContext)
        // Read once. When it is false, requestConsentUpdate returns at once and consentStatus
        // keeps its initial value.
        consentEnabled = rc.getBoolean("consentEnabled")

        consentStatus = consentInformation.consentStatus
        purposeConsentsGranted = readPurposeConsents()
        consentData = parseTcString()
        val prefListener = ConsentPrefsListener(this)
        AppPreferences.factory.getInstance(appContext)
           .registerPreferenceListener(prefListener)
    }

    fun readPurposeConsents(): Boolean {
        val preferences =
            AppPreferences.factory.getInstance(context)
        val purposeConsents = preferences.prefs.getString(
            "IABTCF_PurposeConsents",
            null
        )
        // True only when the value exists and its first ten characters are all '1'. A shorter
        // string, any '0' among them, or a missing key gives false.
        return purposeConsents?.startsWith("1111111111") == true
    }

    @OptIn(ExperimentalEncodingApi::class)
    fun parseTcString(): TcStringInfo? {
        val preferences =
            AppPreferences.factory.getInstance(context)
        val tcString = preferences.prefs.getString("IABTCF_TCString", null)
        if (tcString == null || tcString.isEmpty()) return null
        // Only the core segment before the first '.' is decoded
        val end = tcString.indexOf('.').let { if (it < 0) tcString.length else it }
        val bytes = Base64.UrlSafe
            .withPadding(Base64.PaddingOption.ABSENT_OPTIONAL)
            .decode(tcString, 0, end)
        val first = bytes[0]
        // The version is the top six bits of the first byte.
        val version = first.toInt() shr 2
        // Packs bytes 0 to 5 into 48 bits, shifts right 6 and masks to 36 bits, which keeps stream
        // bits 6 to 41. The result is multiplied by 100 because TCF stores tenths of a second.
        val createdTimestampMilliseconds = ((((first.toLong() and 0xff) shl 40) or
                ((bytes[1].toLong() and 0xff) shl 32) or
                ((bytes[2].toLong() and 0xff) shl 24) or
                ((bytes[3].toLong() and 0xff) shl 16) or
                ((bytes[4].toLong() and 0xff) shl 8) or
                (bytes[5].toLong() and 0xff)) shr 6 and
                0xfffffffffL) * 100L
        // Packs bytes 5 to 9 into 40 bits (stream bits 40 to 79). Shifting right 2 drops bits 78
        // and 79, and the 36-bit mask drops bits 40 and 41, which belong to the created time. That
        // leaves bits 42 to 77.
        val updateTimestampMilliseconds = (((((bytes[5].toLong() and 0xff) shl 32) or
                ((bytes[6].toLong() and 0xff) shl 24) or
                ((bytes[7].toLong() and 0xff) shl 16) or
                ((bytes[8].toLong() and 0xff) shl 8) or
                (bytes[9].toLong() and 0xff)) shr 2) and
                0xfffffffffL) * 100L
        return TcStringInfo(version, createdTimestampMilliseconds, updateTimestampMilliseconds)
    }

    suspend fun requestConsentUpdate(activity: Activity, forceUpdate: Boolean) {
        // No callback is supplied here, so it is never invoked
        val onPurposeConsentsGranted: (() -> Unit)? = null
        updateMutex.withLock {
            // Only perform the consent info update once unless forced
            if (!consentEnabled) return
            if (consentInfoUpdated && !forceUpdate) return
            consentInfoUpdated = true

            // Suspends until a listener resumes the continuation. A null FormError counts as
            // success.
            val error: FormError? = suspendCoroutine { cont ->
                consentInformation.requestConsentInfoUpdate(
                    activity,
                    ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build(),
                    ConsentInfoSuccessListener(Y7.k_2(cont)),
                    ConsentInfoFailureListener(Y7.k_2(cont))
                )
            }

            if (error == null) {
                val newStatus = consentInformation.consentStatus
                val oldStatus = consentStatus
                if (oldStatus != newStatus) {
                    consentStatus = newStatus
                }
                if (purposeConsentsGranted && onPurposeConsentsGranted != null) {
                    onPurposeConsentsGranted()
                }
            }
        }
    }

    suspend fun needsConsentForm(activity: Activity): Boolean {
        requestConsentUpdate(activity, false)
        val contData = consentData
        val status = consentStatus
        // NOT_REQUIRED gives true. OBTAINED gives true when no TC data was parsed or it was
        // updated within the last year. Any other status gives false.
        return when (status) {
            ConsentInformation.ConsentStatus.NOT_REQUIRED -> true
            ConsentInformation.ConsentStatus.OBTAINED ->
                contData == null || contData.lastUpdated >= System.currentTimeMillis() - ConsentTimes.ONE_YEAR_MILLIS
            else -> false
        }
    }
}
