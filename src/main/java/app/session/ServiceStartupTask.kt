/*
 * Starts the service session. It loads the open profile and the saved login, wires the managers
 * and preferences, posts the first messages and schedules a periodic job. Each failing check sets
 * starting to true and stops the service. Whether startup finishes or not, the task then collects
 * the service's task queue.
 */
package app.session

import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.net.ConnectivityManager
import android.os.Message
import de.greenrobot.event.EventBus
import events.ProfileRankedEvent
import im.session.ClientCache
import pl.pellefen.commons.ggprotocol.GgSession
import pl.pellefen.contactslist.ContactView
import pl.pellefen.ggservice.GGService
import pl.pellefen.preferences.AppPreferences
import pl.pellefen.preferences.DisplayNameMode
import pl.pellefen.preferences.NoBackupPreferences
import profile.AppDatabase
import profile.ProfileContext

class ServiceStartupTask(private val service: GGService) {
    suspend operator fun invoke() {
        run startup@{
            // Only failure paths set this back to true, and teardown returns early when it is
            // true, so it does not touch managers that were never assigned.
            service.starting = false
            val appContext = service.applicationContext
            val cache = ClientCache.getInstance(service)
            service.ggProtocol = GgSession(service, cache.client)

            // Double-checked locking creates the shared database once, even if several threads
            // arrive together.
            if (AppDatabase.instance == null) {
                synchronized(AppDatabase::class.java) {
                    if (AppDatabase.instance == null) {
                        AppDatabase.instance = AppDatabase(appContext)
                    }
                }
            }
            val database = AppDatabase.instance!!
            val ctx = database.profileHolder().value as ProfileContext?

            // 1. Profile Check
            if (ctx != null && !ctx.closed) {
                service.profile = ctx.getProfile()
                service.accountId = service.profile.id
            }

            // With no account id or an invalid profile, periodic job 1 is cancelled and the
            // service stops.
            if (service.accountId == 0L || !service.profile.isValid()) {
                val js = service.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
                js.cancel(1)
                service.starting = true
                service.stopSelf()
                return@startup
            }

            // 2. Saved login check
            val savedLogin = database.multiHolder.queryBlobById(service.accountId)
            // A null or empty saved login blob posts a ProfileRankedEvent with 1 for this profile,
            // then stops the same way.
            if (savedLogin.isNullOrEmpty()) {
                EventBus.getDefault().post(ProfileRankedEvent(service.profile.id, 1))
                val js = service.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
                js.cancel(1)
                service.starting = true
                service.stopSelf()
                return@startup
            }


            // 3. Init Dependencies
            // (The session was made with the service as its listener.)
            // An IllegalStateException from any manager aborts startup, even if some listeners
            // were already added.
            try {
                val contactManager = ctx!!.getClient()
                service.contactManager = contactManager
                contactManager.addListener(service.chatEventRouter)
                service.chatManager = ctx.getStorage()
                service.ggNotificationsManager = ctx.getStats()
                service.analytics = ctx.getSettings()
            } catch (e: IllegalStateException) {
                service.starting = true
                service.stopSelf()
                return@startup
            }
            service.prefs = AppPreferences.getInstance(service.applicationContext)
            service.noBackupPrefs = NoBackupPreferences.getInstance(service.applicationContext)
            service.typingIndicatorEnabled = service.prefs.sharedPreferences.getBoolean("typing_indicator_preference", true)
            // The default "FULL" means a null comes back only for a stored null; valueOf throws if
            // the stored name is not a DisplayNameMode constant.
            val pref = service.prefs.sharedPreferences.getString("descriptions_preference", "FULL")
                ?: throw IllegalStateException("Required value was null.")

            ContactView.setDescriptionsPreference(DisplayNameMode.valueOf(pref))
            service.prefs.sharedPreferences.registerOnSharedPreferenceChangeListener(service)

            service.ggConnectionManager = GGConnectionManager(service, service.profile.description)
            service.getAccountStore().ggService = service

            // Message 1 is posted at once, and message 43 runs about 100 ms later through the task
            // scheduler.
            service.postMessage(null, 1, 0, 0)
            val msg = Message.obtain()
            msg.what = 43
            msg.arg1 = 0
            msg.arg2 = 0
            msg.obj = null
            service.scheduleTask(43, 100L) { service.messageCoroutine(msg) }
            appContext.applicationContext.getSystemService(ConnectivityManager::class.java).registerDefaultNetworkCallback(service.networkCallback)

            val scheduler = service.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            // Job 1 is scheduled only if none is pending, so restarts keep the existing schedule.
            if (scheduler.getPendingJob(1) == null) {
                val jobInfo = android.app.job.JobInfo.Builder(1, ComponentName(service, GGService::class.java)).run {
                    setRequiredNetworkType(android.app.job.JobInfo.NETWORK_TYPE_ANY)
                    setPersisted(true)
                    // Period 259200000 ms is three days, with a flex window of 86400000 ms, one
                    // day.
                    setPeriodic(259200000L, 86400000L)

                    build()
                }
                scheduler.schedule(jobInfo)
            }
        }
        // return@startup leaves only the run block, so this collection runs even after a failed
        // startup.
        service.taskQueue.collect(ServiceShutdownTask(service, 0))
    }
}
