package app.session

import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.net.ConnectivityManager
import android.os.Message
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
            // Every early exit below sets canStart back to true before stopSelf, and teardown
            // returns early when it is true.
            service.canStart = false
            val appContext = service.applicationContext
            val cache = ClientCache.getInstance(service)
            service.protocolClient = GgSession(service, cache.client)

            // Double-checked locking under the class lock ensures that concurrent startups create
            // only one AppDatabase.
            if (AppDatabase.instance == null) {
                synchronized(AppDatabase::class.java) {
                    if (AppDatabase.instance == null) {
                        AppDatabase.instance = AppDatabase(appContext)
                    }
                }
            }
            // This is non-null because the block above assigns the instance whenever it is
            // missing.
            val database = AppDatabase.instance!!
            val ctx = database.profileHolder().value as ProfileContext?

            // 1. Profile Check
            if (ctx != null && !ctx.profileTaskFinished) {
                service.profile = ctx.loadProfile()
                service.uin = service.profile.uin
            }

            // Job 1 targets GGService, so it is cancelled before stopping and no scheduled run
            // remains for an unusable profile.
            if (service.uin == 0L || !service.profile.isValid()) {
                val js = service.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
                js.cancel(1)
                service.canStart = true
                service.stopSelf()
                return@startup
            }

            // 2. Saved login check
            val savedLogin = database.logins.getSavedLogin(service.uin)
            // A null or empty saved login posts ProfileRankedEvent and then takes the same
            // shutdown path as an invalid profile.
            if (savedLogin.isNullOrEmpty()) {
                P7.c_2.b().e(ProfileRankedEvent(service.profile.uin, 1))
                val js = service.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
                js.cancel(1)
                service.canStart = true
                service.stopSelf()
                return@startup
            }


            // 3. Init Dependencies
            service.getConversationDataSource().eventListener = service
            // An IllegalStateException from any manager aborts startup, even if some listeners
            // were already added.
            try {
                val contactManager = ctx!!.contactManager()
                service.contactManager = contactManager
                contactManager.addListener(service.contactListener)
                service.chatManager = ctx.chatManager()
                val callManager = ctx.callManager()
                service.callManager = callManager
                callManager.addListener(service.callListener)
                service.callStateManager = ctx.callStateManager()
            } catch (e: IllegalStateException) {
                service.canStart = true
                service.stopSelf()
                return@startup
            }
            service.prefs = AppPreferences.getInstance(service.appContext)
            service.noBackupPreferences = NoBackupPreferences.getInstance(service.appContext)
            service.typingIndicator = service.prefs.sharedPreferences.getBoolean("typing_indicator_preference", true)
            // "FULL" is used when the key is absent; valueOf throws IllegalArgumentException if
            // the stored name is not a DisplayNameMode constant.
            val pref = service.prefs.sharedPreferences.getString("descriptions_preference", "FULL")
                ?: throw IllegalStateException("Required value was null.")

            ContactView.setDescriptionsPreference(DisplayNameMode.valueOf(pref))
            service.prefs.registerChangeListener(service)

            service.ggConnectionManager = GGConnectionManager(service, service.profile.description)

            service.sendHandlerMessage(null, 1, 0, 0)
            val msg = Message.obtain()
            msg.what = 43
            msg.arg1 = 0
            msg.arg2 = 0
            msg.obj = null
            // Message 43 is handed to scheduleTask under the same key, to run after 100 ms.
            service.scheduleTask(43, 100L, ServiceMessageTask(service, msg, 0))
            appContext.applicationContext.getSystemService(ConnectivityManager::class.java).registerDefaultNetworkCallback(service.networkCallback)

            val scheduler = service.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            // Job 1 is only scheduled when none is pending, so a restart does not replace an
            // existing schedule and reset its period.
            if (scheduler.getPendingJob(1) == null) {
                val jobInfo = android.app.job.JobInfo.Builder(1, ComponentName(service, GGService::class.java)).run {
                    setRequiredNetworkType(android.app.job.JobInfo.NETWORK_TYPE_ANY)
                    setPersisted(true)
                    // The job repeats every 259,200,000 ms (3 days) with 86,400,000 ms (1 day) of
                    // flex, so it runs within the last day of each period.
                    setPeriodic(259200000L, 86400000L)

                    build()
                }
                scheduler.schedule(jobInfo)
            }
        }
        // return@startup leaves only the run block, so this collection happens even after an early
        // exit and suspends until cancelled.
        service.serviceEvents.collect(ServiceFlowCollector(service, 0))
    }
}
