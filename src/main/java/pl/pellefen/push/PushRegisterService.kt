/*
 * Sends the device's push id to the active messaging connection, and retries through an alarm when
 * the device is offline or has no id. onHandleWork either cancels the pending alarm or calls
 * registerPush. registerPush checks connectivity, provider capability and the id, then passes the
 * id to GGService. On Android O and later it does this through a JobScheduler job, and on older
 * versions through an Intent. Each retry goes through scheduleRetry, whose PendingIntent carries
 * the doubled delay as its delayTime extra. Every PendingIntent here uses request code 0 and
 * FLAG_UPDATE_CURRENT, so only one retry alarm is pending at a time.
 */
package pl.pellefen.push

import accounts.AccountManager
import android.app.AlarmManager
import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PersistableBundle
import android.text.TextUtils
import androidx.core.app.JobIntentService
import kotlinx.coroutines.runBlocking
import pl.pellefen.ggservice.GGService
import pl.pellefen.ggservice.GGStatusManager
import pushsettings.PushProvider
import pushsettings.PushSettings
import service.BaseWorkService
import util.AppUtils

class PushRegisterService : BaseWorkService() {
    /**
     * runBlocking keeps onHandleWork from returning until the suspend registerPush has finished.
     */
    override fun onHandleWork(intent: Intent) = runBlocking {
        val cancelSceduledServiceStart = intent.getBooleanExtra("cancelSceduledServiceStart", false)
        if (cancelSceduledServiceStart) {
            // Cancellation matches the PendingIntent itself, and extras are ignored for matching,
            // so a delay of 0 here still hits the alarm set by scheduleRetry.
            val pi = createPendingIntent(this@PushRegisterService, 0)
            val alarm = applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarm.cancel(pi)
        } else {
            registerPush(intent)
        }
    }

    fun scheduleRetry(intent: Intent) {
        val defaultDelay: Long = 30000 // (ms) 30 seconds

        var delayTime = intent.getLongExtra("delayTime", 0)
        // Backoff from the previous delay: 0 or anything below 30000 becomes 30000, then 30000
        // becomes 60000, then 120000, and so on with no upper cap.
        delayTime = if (delayTime < defaultDelay) defaultDelay else delayTime * 2 // 30" 1' 2' 4' 8' 16' 32' ...
        delayTime = delayTime.coerceAtLeast(defaultDelay)
        val pi = createPendingIntent(this@PushRegisterService, delayTime)
        val alarm = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC alarms do not wake the device, so a retry that falls due while it sleeps fires at
        // the next wake.
        alarm.set(AlarmManager.RTC, System.currentTimeMillis() + delayTime, pi)
    }

    suspend fun registerPush(intent: Intent) {
        val persistedState = PushSettings.getPushId(this)
        // Being offline or having an incapable provider counts as a transient failure and gets the
        // same backoff as an empty id.
        if (!AppUtils.isOnline(this) || !(PushSettings.provider as PushProvider).isCapable(this)) {
            scheduleRetry(intent)
            return
        }
        val newId = PushSettings.getPushId(this)
        if(TextUtils.isEmpty(newId)) {
            scheduleRetry(intent)
            return
        }
        if(persistedState == newId) {
            return
        }
        PushSettings.markPushIdSent()
        val accManager = AccountManager.accountManager(this)
        val activeProfile = accManager.currentProfile()
        // A released profile is treated like no profile, so nothing is delivered.
        val connection = if(activeProfile == null || activeProfile.released) null else activeProfile.account()
        if(connection != null && connection.isConnected()) {
            if(Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                val extraParams = PersistableBundle()
                extraParams.putString("pushId", newId)
                extraParams.putInt("pushPlatform", 2)
                // Job id 0 is fixed, so scheduling again replaces any pending job with that id and
                // its extras.
                val builder = JobInfo.Builder(0, ComponentName(this, GGService::class.java))
                builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                builder.setExtras(extraParams)
                val job = builder.build()
                val sched = getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
                sched.schedule(job)
            } else {
                val description = connection.description
                val lastDescrMarker: Any? = true
                // Status 35 is applied with the connection's current description; if 35 is not a
                // persistent status, status 0 is stored for the connection instead.
                connection.setStatus(35, description)
                if(!AppUtils.isPersistentStatus(35)) {
                    GGStatusManager.getInstance(this).storeStatus(connection.id, 0)
                }
                val svc = Intent(this, GGService::class.java)
                svc.putExtra("useLastDescr", lastDescrMarker == true)
                svc.putExtra("connectionMustBeEstablished", true)
                svc.putExtra("pushId", newId)
                svc.putExtra("pushPlatform", 2)
                z0.a_2.b(this, svc)
            }
        }
    }

    companion object {
        /**
         * The delay goes into the intent only when it is positive; otherwise a retry starts from
         * the 30000 ms floor. Job id 3 identifies this work to JobIntentService.
         */
        fun enqueue(context: Context, delayTime: Long = 0) {
            val intent = Intent()
            if(delayTime > 0)
                intent.putExtra("delayTime", delayTime)
            JobIntentService.enqueueWork(context, PushRegisterService::class.java, 3, intent)
        }

        /**
         * With request code 0 and FLAG_UPDATE_CURRENT, every call returns the same PendingIntent,
         * and its delayTime extra is overwritten with the newest value.
         */
        fun createPendingIntent(context: Context, delayTime: Long): PendingIntent {
            val intent = Intent(context, PushRegisterService::class.java)
            intent.putExtra("delayTime", delayTime)
            val pi = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            return pi
        }
    }
}
