/*
 * Holds the roulette screen's state and decides how a spin starts. Init loads the current profile,
 * the preferences and the remote settings into fields. It builds a RouletteController tied to
 * viewModelScope and seeds the coin count when rewarded mode is on. A start comes from a button or
 * a shake and goes through startRoulette, which posts a RouletteStart event. verifyAppIntegrity
 * gates showAdOrStart, which shows a loaded rewarded ad or, failing that, starts the roulette
 * directly.
 */
package app.roulette

import ads.admob.LoadedRewardedAd as RewardedAdLoader
import ads.admob.AdsSetupWithContext
import ads.admob.NativeAdLoader as RewardedAdManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BillingManager
import app.configurator.RemoteConfigurator
import app.useragent.UserAgent as AppInfo
import com.google.firebase.analytics.FirebaseAnalytics
import app.events.EventWrapper as Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pl.pellefen.preferences.AppPreferences
import pl.pellefen.preferences.NoBackupPreferences
import pl.pellefen.preferences.PrivacySettings
import pl.pellefen.preferences.enableMessagesFromStrangers
import profile.ProfileContext
import profile.AppDatabase
import profile.Profile
import util.PreferenceUtils
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Locale
import kotlin.math.max

class RouletteViewModel(application: Application, billingManager: BillingManager) : ViewModel() {
    /**
     * This is the millisecond time that startRoulette's shake throttle compares against. At 0, the
     * first shake always passes.
     */
    @JvmField var lastStartTime = 0L
    val appContext: Context = application.applicationContext
    val billingConfig: Profile
    val generalPreferences: AppPreferences
    @JvmField val roulettePreferences: NoBackupPreferences
    val repository: RouletteController
    @JvmField val shakeDetector: ShakeDetector

    @JvmField val enabled: Boolean
    val mandatoryAdReward: Int
    val voluntaryAdReward: Int
    @JvmField val rewardedEnabled: MutableLiveData<Boolean>

    @JvmField val startEvents: MutableLiveData<Event>
    @JvmField val stateEvents = MutableLiveData<Event>()
    @JvmField val coinsAmount: MutableLiveData<Int>
    @JvmField val rouletteState: MutableLiveData<FieldValue>

    init {
        // Double-checked lookup: the unlocked read skips the lock on the common path. The second
        // read under the lock stops two threads from each creating a database.
        val instance: AppDatabase = {
            val existing = AppDatabase.instance
            if (existing != null) existing
            else synchronized(AppDatabase::class.java) {
                val again = AppDatabase.instance
                if (again != null) again
                else AppDatabase(appContext).also { AppDatabase.instance = it }
            }
        }()
        // Construction throws IllegalStateException when there is no current profile or the
        // profile has no id.
        val profile = (instance.getState().current as ProfileContext?)?.profile
            ?: throw IllegalStateException("Required value was null.")
        check(profile.hasId()) { "Check failed." }
        billingConfig = profile
        generalPreferences = AppPreferences.getInstance(appContext)
        roulettePreferences = NoBackupPreferences.getInstance(appContext)
        val remoteConfigurator = RemoteConfigurator.getInstance(appContext)
        // The controller gets viewModelScope and this view model, so coroutines it launches in
        // that scope end when the view model is cleared.
        repository = RouletteController(appContext, billingConfig.id, viewModelScope, this)
        shakeDetector = ShakeDetector(appContext)
        enabled = true
        // Reward amounts never drop below 5 coins. For example, a remote value of 3 becomes 5 and
        // 8 stays 8.
        mandatoryAdReward = max(5, remoteConfigurator.getInt("admobRouletteRewardedRewardAmountOnMandatoryAd"))
        voluntaryAdReward = max(5, remoteConfigurator.getInt("admobRouletteRewardedRewardAmountOnVoluntaryAd"))
        rewardedEnabled = MutableLiveData<Boolean>().apply {
            // Rewarded mode needs all three: the remote flag, an app version code at or above the
            // remote minimum, and an active subscription. Missing any one leaves it false.
            value = if (remoteConfigurator.getBoolean("admobRouletteRewardedEnabled")) {
                AppInfo.getInstance(appContext).versionCode >= remoteConfigurator.getLong("admobRouletteRewardedMinAppVersionCode")
                    && billingManager.hasActiveSubscription()
            } else {
                false
            }
        }
        startEvents = MutableLiveData()
        coinsAmount = MutableLiveData()
        // Seeded with the controller's current state, so observers get a value before any change.
        rouletteState = MutableLiveData<FieldValue>().apply { value = repository.state }

        // Coins are loaded only in rewarded mode; otherwise coinsAmount stays null. A stored -1
        // marks a first run, which writes one starting coin to the no-backup preferences.
        if (isRewardedEnabled()) {
            if (roulettePreferences.prefs.getInt("roulette_coins_amount", -1) == -1) {
                val editor = roulettePreferences.prefs.edit()
                editor.putInt("roulette_coins_amount", 1)
                editor.apply()
                coinsAmount.value = 1
            } else {
                coinsAmount.value = roulettePreferences.prefs.getInt("roulette_coins_amount", -1)
            }
        }

        // Runs once per view model and is cancelled with viewModelScope when the view model is
        // cleared.
        viewModelScope.launch {
            StrangerMessagesCoroutine(this@RouletteViewModel)()
        }

    }

    override fun onCleared() {
        // Resets the controller. If the detector is registered, it also unregisters it and zeroes
        // its counters, so a later registration starts with no shake history.
        repository.reset()
        shakeDetector.let {
            if (it.registered) {
                it.sensorManager.unregisterListener(it)
                it.registered = false
                it.shaking = false
                it.lastShakeTime = 0L
                it.lastAcceleration = 0f
                it.shakeCount = 0
            }
        }
    }

    /**
     * Throws if rewardedEnabled holds null. Init sets it to true or false.
     */
    fun isRewardedEnabled(): Boolean = rewardedEnabled.value
        ?: throw IllegalStateException("Required value was null.")

    fun startRoulette(fromShaker: Boolean) {
        // A start is refused only in rewarded mode, with enabled false and a coin count of exactly
        // 0. A null count does not block.
        if (isRewardedEnabled() && !enabled && coinsAmount.value == 0) return
        val now = System.currentTimeMillis()
        // Shake starts within 5 seconds of lastStartTime are dropped. For example, with
        // lastStartTime 10000, a shake at 14999 is ignored and one at 15000 passes. Button starts
        // skip this throttle.
        if (fromShaker && lastStartTime + 5000L > now) return
        val params = Bundle().apply { putString("start_method", if (fromShaker) "shaker" else "button") }
        FirebaseAnalytics.getInstance(appContext.applicationContext).logEvent("roulette_pick", params)
        // A new Event is posted each time, so repeated starts arrive as separate LiveData values.
        // Because setValue is used, this must run on the main thread.
        startEvents.value = Event(RouletteStart)
    }

    /** The roulette may start unless the server says this account takes no text messages. */
    suspend fun isReadyToStart(): Boolean = isTextMessagesEnabled(this) != false

    /**
     * Asks the server to allow messages from strangers. Only a success is copied into the local
     * preference; a failure leaves it as it was.
     */
    suspend fun setMessagesFromStrangers(): Boolean {
        val result = PrivacySettings(appContext, billingConfig.id, billingConfig.number).enableMessagesFromStrangers()
        if (result) {
            PreferenceUtils.putBoolean(generalPreferences.prefs, "messages_from_strangers_preference", true)
        }
        return result
    }

    /**
     * Returns true and continues to showAdOrStart only when both the signature hash and the ads
     * application id match. Either mismatch shows the same toast and returns false.
     */
    fun verifyAppIntegrity(context: i.j): Boolean {
        val signatures = context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
        // The compared value is Arrays.hashCode over the signing signatures, as upper-case hex, so
        // it changes whenever the signature set changes.
        val hash = Integer.toHexString(Arrays.hashCode(signatures)).uppercase(Locale.ROOT)
        // The expected text is rebuilt at run time from a long constant through xor and multiply
        // steps, then read as UTF-8 bytes.
        val expected = run {
            val data = longArrayOf(-3421647036976001208L).clone()
            var key = -1748823378006753935L
            for (index in data.indices) {
                val value = data[index]
                data[index] = key xor value
                key = 2244024989296920679L * value
            }
            val buffer = ByteBuffer.allocate(data.size * 8)
            buffer.asLongBuffer().put(data)
            String(buffer.array(), Charsets.UTF_8)
        }
        if (hash != expected) {
            Toast.makeText(context, "App corrupted. Please reinstall the app.", Toast.LENGTH_SHORT).show()
            return false
        } else {
            // From API 33 the flags-object overload is used; older versions pass GET_META_DATA.
            // Both are needed to read the manifest meta-data below.
            val appInfo = if (Build.VERSION.SDK_INT >= 33)
                context.packageManager.getApplicationInfo(context.packageName, PackageManager.ApplicationInfoFlags.of(128))
            else
                context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // The ads application id in the manifest meta-data must equal this fixed string
            // exactly.
            if (appInfo.metaData.getString("com.google.android.gms.ads.APPLICATION_ID") != "ca-app-pub-0000000000000000~0000000000") {
                Toast.makeText(context, "App corrupted. Please reinstall the app.", Toast.LENGTH_SHORT).show()
                return false
            } else {
                showAdOrStart(context)
                return true
            }
        }
    }

    /** What a passed check runs: the loaded rewarded ad, or with none the roulette itself. */
    fun showAdOrStart(context: i.j) {
        // The holder's adState flow tells whether a rewarded ad is loaded and ready to show.
        val holder = RewardedAdManager.getInstance(context)
        val callback = A.O_2(5, this)
        // started is true only when the flag was free, a RewardedAdLoader is in the flow and it
        // has a rewardedAd to show. adShowing lives in the companion, so a concurrent call finds
        // it taken and falls through to a plain start.
        val started =
        if (!adShowing.compareAndSet(false, true)) false
        else try {
            (holder.adState.flow.value as? RewardedAdLoader)?.rewardedAd?.show(context, callback) != null
        } finally {
            // The flag is released as soon as show returns, not when the ad closes.
            adShowing.set(false)
        }
        // When no ad was shown, a new ad load is launched on the holder's scope. The roulette then
        // starts at once as a button start, so the user is not kept waiting.
        if (!started) {
            holder.scope.launch(Dispatchers.Default) {
                AdsSetupWithContext(holder, context)()
            }
            startRoulette(false)
        }
    }

    companion object {
        private val adShowing = java.util.concurrent.atomic.AtomicBoolean()

        val factory = Q2.p_2(3).apply {
            a(RouletteViewModel::class, { extras: androidx.lifecycle.viewmodel.CreationExtras ->
                val application = extras[androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]!!
                RouletteViewModel(application, (app.billing.BillingComponent.holder.get(application) as app.billing.BillingComponent).manager) })
        }.c()

        // Null when the setting list is missing or has no "im_text_message" entry.
        @JvmStatic
        suspend fun isTextMessagesEnabled(viewModel: RouletteViewModel): Boolean? {
            val settings = PrivacySettings(viewModel.appContext, viewModel.billingConfig.id, viewModel.billingConfig.number)
                .fetchSettings() ?: return null
            val setting = settings.firstOrNull { it.name == "im_text_message" } ?: return null
            // Only the exact value "ON" counts as enabled; any other value returns false.
            return setting.value == "ON"
        }
    }
}
