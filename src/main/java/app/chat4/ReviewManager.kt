/*
 * A view model that holds review-prompt state for one conversation. On creation it starts a
 * background check that may fetch Play review info into reviewInfo, and ReviewLauncher later reads
 * and clears that field. Helper classes receive this manager and read its context, chat,
 * preferences and settings. It also exposes an eligibility lookup that starts only when first
 * used, and a flow that combines chat settings with billing status.
 */
package app.chat4

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import ads.admob.LoadedInterstitial
import ads.admob.NativeAdLoader
import app.ads2.AdDisplayPolicy
import app.crash.CrashReporter
import pl.pellefen.braledex.client.BraledexContact as BraledexEntry
import app.billing.BillingManager
import chat2.ChatManager
import app.chat5.Conversation
import app.configurator.RemoteConfigurator
import profile.ProfileContext
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import pl.pellefen.preferences.AppPreferences
import pl.pellefen.preferences.NoBackupPreferences

class ReviewManager(
    val context: Context,
    val chat: Conversation,
    val profileContext: ProfileContext,
    val chatTracker: ChatManager,
    val billingManager: BillingManager
) : ViewModel() {
    var reviewInfo: ReviewInfo? = null

    val preferences = AppPreferences.get(context)
    val remoteConfig = NoBackupPreferences.get(context)
    val accountSettings = RemoteConfigurator.get(context)

    /**
     * NONE mode does no synchronization, so these lazies must only be touched from one thread.
     */
    val lazyChatState = lazy(LazyThreadSafetyMode.NONE, InitializerAction(this, 2))
    val lazyProfileState = lazy(LazyThreadSafetyMode.NONE, InitializerAction(this, 1))

    /**
     * Because it is created with LAZY start, the eligibility check runs only when it is first
     * awaited or started, and it is cancelled along with viewModelScope.
     */
    val chatState: Deferred<BraledexEntry?> =
        viewModelScope.async(Dispatchers.Default, CoroutineStart.LAZY) {
            ChatEligibilityChecker(this@ReviewManager).check()
        }

    /**
     * A default lazy is synchronized, so only one Play review manager is created even when loading
     * and launching run on different threads.
     */
    val lazyReviewLoader = lazy { ReviewManagerFactory.create(context) }

    /**
     * Emits a new ReviewState whenever either source emits, once both have emitted at least once;
     * the upstream work runs on the default dispatcher.
     */
    val reviewStateFlow: Flow<ReviewState> =
        combine(
            chat.settings,
            billingManager.status,
        ) { a, b -> ReviewState(a, b) }
            .flowOn(Dispatchers.Default)

    init {
        viewModelScope.launch(Dispatchers.Default) {
            ReviewInitializer(this@ReviewManager).initialize()
        }
    }

    /**
     * Stores review info only when every gate passes: no earlier launch, a nonzero configured
     * delay that has elapsed since first launch, no loaded interstitial, at least an hour since
     * maxAdInterval, and no recorded library exception. For example, with review_delay_days set to
     * 3 and the first launch 2 days ago, it returns early.
     */
    suspend fun maybeLoadReviewInfo() {
        val context = context
        val preferences = preferences

        if (preferences.reviewLaunchTime > 0) return

        val delayDays = accountSettings.getInt("review_delay_days")

        // A delay of 0 disables reviews entirely; it does not mean "no wait".
        if (delayDays == 0 || System.currentTimeMillis() - preferences.firstLaunchTime < TimeUnit.DAYS.toMillis(delayDays.toLong()))
            return

        val adsLoader = NativeAdLoader.getInstance(context).loader

        if (adsLoader.stateFlow.value is LoadedInterstitial) return

        val adInterval = AdDisplayPolicy.get(context).maxAdInterval

        // maxAdInterval is treated as a timestamp here, and 3,600,000 ms is one hour.
        if (System.currentTimeMillis() - adInterval < 3_600_000L) return

        if (preferences.sharedPreferences.getBoolean("review_lib_unhandled_exception_occured", false)) return

        try {
            reviewInfo = lazyReviewLoader.value.requestReview()
        } catch (e: ReviewException) {
            // Error code -1 is not reported. Any other review error is logged, and reviewInfo
            // keeps its previous value.
            if (e.errorCode != -1)
                CrashReporter.logThrowable(e)
        } catch (e: Throwable) {
            CrashReporter.logThrowable(Exception("Error when loading review info", e))
        }
    }

    /**
     * This is the same maxAdInterval value that the one-hour checks use, and RewardedCooldownTimer
     * measures its two-minute cooldown from it.
     */
    val lastActivityTime: Long
        get() = AdDisplayPolicy.get(context).maxAdInterval

    companion object {
        /**
         * The context comes from the application key in the creation extras, and creation throws a
         * NullPointerException if that key is absent.
         */
        fun viewModelFactory(chat: Conversation, profileContext: ProfileContext, chatTracker: ChatManager, billingManager: BillingManager): ViewModelProvider.Factory =
            androidx.lifecycle.viewmodel.viewModelFactory {
                initializer {
                    ReviewManager(
                        context = this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]!!,
                        chat = chat,
                        profileContext = profileContext,
                        chatTracker = chatTracker,
                        billingManager = billingManager,
                    )
                }
            }
    }
}
