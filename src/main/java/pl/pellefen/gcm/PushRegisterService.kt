/*
 * Keeps a push registration token current and hands it to the active account's service.
 * handleIntent either cancels a pending retry alarm or checks Play Services and the push setting,
 * then fetches a token and delivers it only when it differs from the stored one. Each failure
 * schedules an AlarmManager retry whose delay travels in the "delayTime" extra and doubles on
 * every attempt.
 */
package pl.pellefen.gcm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PersistableBundle
import android.text.TextUtils
import androidx.core.app.JobIntentService
import androidx.i.a.a_2
import pl.pellefen.commons.PlayServicesChecker
import pl.pellefen.commons.service.BackgroundIntentService
import pl.pellefen.ggservice.GgServiceIntents
import pl.pellefen.profiles.ProfileManager
import java.io.IOException

class PushRegisterService : BackgroundIntentService() {
    override fun handleIntent(intent: Intent) {
        if (intent.getBooleanExtra("cancelSceduledServiceStart", false)) {
            cancelScheduledStart()
        } else {
            registerIfNeeded(intent)
        }
    }

    /**
     * PendingIntent matching ignores extras, so this intent built with a 0L delay still cancels a
     * retry alarm set with any delay.
     */
    private fun cancelScheduledStart() {
        (applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
            .cancel(buildServiceIntent(this, 0L))
    }

    private fun registerIfNeeded(intent: Intent) {
        // Read before fetching so that the refreshed token can be compared with the stored one.
        val oldToken = GcmHelper.getRegistrationId(this)

        if (!PlayServicesChecker.isAvailable(this) || !GcmHelper.isPushEnabled(this)) {
            scheduleRetry(intent)
            return
        }

        // An IOException counts as a failed fetch and leads to a retry, just like an empty token.
        val fetched = try { GcmHelper.fetchToken(this) } catch (e: IOException) { false }
        val newToken = if (fetched) GcmHelper.getRegistrationId(this) else ""
        if (!TextUtils.isEmpty(newToken)) {
            if (newToken != oldToken) {
                deliverRegistrationId(this, newToken)
            }
        } else {
            scheduleRetry(intent)
        }
    }

    // Doubles the previous delay, starting from SCHEDULER_START_TIME.
    private fun scheduleRetry(intent: Intent) {
        // Example: with no extra the delay read is 0, so the next delay is 30000 ms; a retry
        // carrying 30000 gives 60000, then 120000.
        val lastDelay = intent.getLongExtra("delayTime", 0L)
        val nextDelay = if (lastDelay >= SCHEDULER_START_TIME) {
            lastDelay * 2
        } else {
            SCHEDULER_START_TIME
        }
        scheduleAlarm(nextDelay)
    }

    private fun scheduleAlarm(delay: Long) {
        // Clamps the delay to at least 30 s, the same floor that scheduleRetry uses.
        val realDelay = Math.max(delay, SCHEDULER_START_TIME)
        val pendingIntent = buildServiceIntent(this, realDelay)
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC uses wall-clock time and does not wake a sleeping device.
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + realDelay, pendingIntent)
    }

    companion object {
        private const val SCHEDULER_START_TIME = 30_000L

        private const val GCM_REG_ID_EXTRA_KEY = "pushId"

        @JvmOverloads
        fun enqueue(context: Context, delay: Long = 0L) {
            val intent = Intent()
            // Leaving the extra out makes scheduleRetry start from SCHEDULER_START_TIME.
            if (delay > 0L) {
                intent.putExtra("delayTime", delay)
            }
            JobIntentService.enqueueWork(context, PushRegisterService::class.java, 3, intent)
        }

        private fun buildServiceIntent(context: Context, delay: Long): PendingIntent {
            val intent = Intent(context, PushRegisterService::class.java)
            intent.putExtra("delayTime", delay)
            return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        private fun deliverRegistrationId(context: Context, regId: String) {
            val profileManager = ProfileManager.getInstance(context)
            val activeProfile = profileManager.activeProfile
            // A hidden active profile is treated like no profile, so nothing is delivered.
            val account = if (activeProfile == null || activeProfile.isHidden) null else activeProfile.account
            if (account == null || !account.isPushEnabled) {
                return
            }
            // From API 26 the token goes in a PersistableBundle to a scheduled job; older versions
            // put it on an intent under the same key.
            if (Build.VERSION.SDK_INT >= 26) {
                val params = PersistableBundle().apply {
                    putString(GCM_REG_ID_EXTRA_KEY, regId)
                }
                GgServiceIntents.schedulePushRegistration(context, params)
                return
            }
            val intent = GgServiceIntents.createIntent(context, account, true)
            intent.putExtra(GCM_REG_ID_EXTRA_KEY, regId)
            a_2.a_(context, intent)
        }
    }
}
