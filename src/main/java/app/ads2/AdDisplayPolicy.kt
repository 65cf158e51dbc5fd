/*
 * Decides whether ads, chiefly interstitials, may be shown, using remote configuration values,
 * stored ad timestamps, the first launch time, billing, consent and native ad availability. The
 * constructor reads the banner interval and the app-id comparison once, while the interval and
 * delay checks read configuration and preferences again on every call. The chat and roulette
 * checks both measure from the later of the two stored interstitial times. canShowInterstitial
 * runs a fixed sequence of checks and returns at the first one that fails.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import app.billing.BillingComponent
import app.configurator.RemoteConfigurator
import app.consent.ConsentManager
import app.crash.CrashReporter
import app.util.NumberParser
import ads.admob.NativeAdLoader
import pl.pellefen.preferences.AdPreferences
import pl.pellefen.preferences.AppPreferences
import pl.pellefen.preferences.NoBackupPreferences
import java.util.concurrent.TimeUnit

class AdDisplayPolicy(
    appContext: Context
) {
    /**
     * Exposes a single RemoteConfigDefaults object under three fields, instance, HOLDER and
     * holder, which all refer to that same object.
     */
    companion object {
        @JvmField
        val instance = RemoteConfigDefaults(ContextFactory.INSTANCE, 0)
        @JvmField
        val HOLDER = instance
        @JvmField
        val holder = instance

        /**
         * Casts whatever the holder returns for this context to AdDisplayPolicy, so any other type
         * there fails with a ClassCastException.
         */
        @JvmStatic
        fun get(context: Context) = instance.get(context) as AdDisplayPolicy

        fun getInstance(context: Context) = get(context)
    }

    val context: Context = appContext
    /**
     * Read once at construction, so later remote configuration changes are not picked up by an
     * existing instance.
     */
    val closedBannerIntervalMillis: Long =
        RemoteConfigurator.getInstance(appContext).getInt("closedBannerIntervalMillis").toLong()

    // Whether the AdMob app id in the manifest matches the remotely configured one
    @JvmField
    val adsAllowed: Boolean = run {
        val configurator = RemoteConfigurator.getInstance(appContext)
        // The lookup is for this app's own package, so NameNotFoundException is rethrown as an
        // AssertionError instead of being handled.
        val appInfo: ApplicationInfo = try {
            appContext.packageManager.getApplicationInfo(
                appContext.packageName,
                PackageManager.GET_META_DATA
            )
        } catch (e: PackageManager.NameNotFoundException) {
            throw AssertionError(e)
        }
        appInfo.metaData.getString("com.google.android.gms.ads.APPLICATION_ID") ==
                configurator.getString("admobAppId")
    }

    /**
     * The latest of the two stored interstitial timestamps, so showing either interstitial type
     * delays both.
     */
    val maxAdInterval: Long
        get() = maxOf(
            getPreferences().lastChatInterstitialTime,
            getPreferences().lastRouletteInterstitialTime
        )

    fun getPreferences(): NoBackupPreferences = AdPreferences.instance.getOrCreate(context)

    /**
     * Due once more than the interval has passed since maxAdInterval. For example, with stored
     * times 10,000 and 20,000 and a configured "5000", it becomes true once the clock passes
     * 25,000.
     */
    fun isChatInterstitialDue(): Boolean {
        val maxAdInterval = this.maxAdInterval
        val intervalConfig = try {
            // Configured values below one second are raised to 1000 ms, so "500" acts as 1000.
            NumberParser.parseLong(
                RemoteConfigurator.getInstance(context)
                    .getString("admob_chat_interstitial_interval")
            ).coerceAtLeast(1000L)
        } catch (ex: NumberFormatException) {
            // An unparsable configuration value is reported and replaced by the four-hour default.
            CrashReporter.logThrowable(ex)
            4 * 60 * 60 * 1000L // 4 hours
        }
        val timeLeft = maxAdInterval + intervalConfig - System.currentTimeMillis()
        return timeLeft < 0
    }

    /**
     * A configured value of 3 minutes becomes 180,000 ms, and the check becomes true only strictly
     * after firstLaunchTime plus that amount.
     */
    fun isFirstAdDelayPassed(): Boolean {
        val firstAdDelayMinutes = RemoteConfigurator.getInstance(context)
            .getInt("first_ad_delay_minutes")
        val firstAdDelayMillis = TimeUnit.MINUTES.toMillis(firstAdDelayMinutes.toLong())
        val firstLaunchTime = AppPreferences.instance.getOrCreate(context).firstLaunchTime
        val delayPassed = System.currentTimeMillis() > firstLaunchTime + firstAdDelayMillis
        return delayPassed
    }

    /**
     * Same calculation as the chat check, but with its own configuration key and a five-minute
     * fallback.
     */
    fun isRouletteInterstitialDue(): Boolean {
        val maxAdInterval = this.maxAdInterval
        val intervalConfig = try {
            NumberParser.parseLong(
                RemoteConfigurator.getInstance(context)
                    .getString("admob_roulette_interstitial_interval")
            ).coerceAtLeast(1000L)
        } catch (ex: NumberFormatException) {
            CrashReporter.logThrowable(ex)
            5 * 60 * 1000L // 5 minutes
        }
        val timeLeft = maxAdInterval + intervalConfig - System.currentTimeMillis()
        return timeLeft < 0
    }

    /**
     * Checks conditions to show interstitial ad
     * @param activity current activity
     */
    suspend fun canShowInterstitial(
        activity: Activity
    ): Boolean {
        // API 33 and later require the ApplicationInfoFlags overload. Older releases use the
        // int-flag overload.
        val applicationInfo: ApplicationInfo = if (Build.VERSION.SDK_INT >= 33) {
            activity.packageManager.getApplicationInfo(
                activity.packageName,
                PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
            )
        } else {
            activity.packageManager.getApplicationInfo(
                activity.packageName,
                PackageManager.GET_META_DATA
            )
        }
        // Any manifest app id other than this fixed literal ends the call with an
        // IllegalStateException instead of returning false.
        if (applicationInfo.metaData.getString("com.google.android.gms.ads.APPLICATION_ID") !=
            "ca-app-pub-0000000000000000~0000000000"
        ) {
            throw IllegalStateException("Application corrupted. Please reinstall the app.")
        }
        // Returns false when hasActiveSubscription reports false, and likewise below when
        // needsConsentForm reports false or the first-ad delay has not passed.
        if (!(BillingComponent.instance.get(context) as BillingComponent).manager.hasActiveSubscription()) {
            return false
        }

        if (!ConsentManager.get(context).needsConsentForm(activity)) {
            return false
        }

        if (!isFirstAdDelayPassed()) {
            return false
        }

        // Once every earlier check has passed, the result depends only on whether the native ad
        // loader reports an ad available.
        return NativeAdLoader.getInstance(context).loader.isAdAvailable()
    }
}
