/*
 * Handles the app's exit broadcast in one of three ways chosen by type. Type 0 finishes a
 * BaseThemedActivity through superFinish, and type 1 calls finish on a BaseActivity. Any other
 * value treats the target as an AdvertRegistrar and tears down app state: it marks the exit state
 * in no-backup preferences, schedules push unregistration when the stored profile's session is not
 * connected, and cancels jobs 0 and 1.
 */
package app.ui2

import android.app.job.JobScheduler
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.exit.ExitBroadcast
import app.init.AdvertRegistrar
import app.push.FcmTokenManager
import app.session.AccountSessionManager
import profile.AppDatabase
import profile.Profile
import pl.pellefen.preferences.NoBackupPreferences
import pl.pellefen.push.PushUnregisterWork

class AppExitReceiver(public val type: Int, private val target: Any) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // An intent with any other action returns before the target is touched.
        if (!intent.getAction().equals(ExitBroadcast.exitAction)) {
            return
        }
        val kind = this.type
        if (kind == 0) {
            (this.target as BaseThemedActivity).superFinish()
            return
        }
        if (kind == 1) {
            (this.target as BaseActivity).finish()
            return
        }
        val context1 = (this.target as AdvertRegistrar).appContext
        val db = AppDatabase.getInstance(context1).getProfileState()
        val profile = db.value as Profile?
        if (profile != null && profile.hasId()) {
            val noBackupPrefs = NoBackupPreferences.creator.getOrCreate(context1)
            // The flag is written only when it is not already set, so a repeated broadcast leaves
            // it as it is.
            if (!noBackupPrefs.getAppInExitState()) {
                noBackupPrefs.setAppInExitState(true)
            }
            val service = AccountSessionManager.factory.getOrCreate(context1)
            if (!service.isConnected(profile.id)) {
                FcmTokenManager.schedulePushUnregister(context1, profile.id)
            }
        }
        (context1.getSystemService("jobscheduler") as JobScheduler).cancel(0)
        (context1.getSystemService("jobscheduler") as JobScheduler).cancel(1)
    }
}
