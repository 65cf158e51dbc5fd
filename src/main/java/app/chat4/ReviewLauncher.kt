/*
 * Shows the in-app review flow using the review info that the manager preloaded, and then records
 * the launch. It returns without doing anything when no info is loaded. On success it stores the
 * launch time in both the preferences object and shared preferences, and logs an analytics event.
 */
package app.chat4

import android.app.Activity
import android.content.SharedPreferences
import app.ads2.AdDisplayPolicy
import app.crash.CrashReporter
import com.google.android.play.core.ktx.launchReview
import com.google.firebase.analytics.FirebaseAnalytics

class ReviewLauncher(
    private val manager: ReviewManager,
    private val activity: Activity
) {
    suspend fun launch() {
        val context = manager.context
        val reviewInfo = manager.reviewInfo ?: return

        // Skip while less than an hour has passed
        if (System.currentTimeMillis() - AdDisplayPolicy.get(context).maxAdInterval < 3_600_000L) return

        // The info is cleared before launching, so the same info is never shown twice, even if the
        // launch fails.
        manager.reviewInfo = null

        try {
            manager.lazyReviewLoader.value.launchReview(activity, reviewInfo)
        } catch (e: Throwable) {
            CrashReporter.logThrowable(Exception("Error when launching review", e))
            // A failure returns before the launch time is saved, so a later load can still request
            // review info.
            return
        }

        val preferences = manager.preferences
        val launchTime = System.currentTimeMillis()
        // A positive reviewLaunchTime makes maybeLoadReviewInfo skip every later request.
        preferences.reviewLaunchTime = launchTime
        val editor: SharedPreferences.Editor = preferences.sharedPreferences.edit()
        editor.putLong("review_launch_time", launchTime)
        editor.apply()

        FirebaseAnalytics.getInstance(context.applicationContext).logEvent(EVENT_NAME, null)
    }

    companion object {
        private const val EVENT_NAME = "review_launched"
    }
}
