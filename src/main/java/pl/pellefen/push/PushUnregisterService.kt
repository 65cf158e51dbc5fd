/*
 * Logs a profile's account in once more with the current push id, as a JobScheduler job that runs
 * on an AsyncTask. scheduleUnregister builds job 4 carrying a profile id and a GG number.
 * onStartJob starts UnregisterTask and keeps it in pushUnregisterTask so that onStopJob can cancel
 * it. The task resolves the profile, checks whether it is the active one, decrypts the stored
 * credentials and calls connectImpl on a new GGConnection. onPostExecute then ends the job, and it
 * asks for a reschedule when the connect result type is neither of the first two ordinals.
 */
package pl.pellefen.push

import accounts.AccountManager
import android.annotation.SuppressLint
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.os.AsyncTask
import android.os.PersistableBundle
import android.text.TextUtils
import pl.pellefen.core.PelleFenApplication
import pl.pellefen.ggservice.GGConnection
import pl.pellefen.preferences.PreferenceStore
import profiles.ProfileCursor
import profiles.ProfilesContract
import pushsettings.PushSettings
import security.PasswordCrypto

class PushUnregisterService : JobService() {
    /**
     * Returning true tells JobScheduler that the work goes on after this method returns; the job
     * stays open until jobFinished is called.
     */
    override fun onStartJob(job: JobParameters): Boolean {
        val task = UnregisterTask(job, job.extras)
        task.execute()
        pushUnregisterTask = task
        return true
    }

    override fun onStopJob(job: JobParameters): Boolean {
        // Returning true asks JobScheduler to reschedule. pushUnregisterTask is lateinit and is
        // set in onStartJob, which runs before any stop.
        pushUnregisterTask.cancel(true)
        return true
    }

    /**
     * Inner class so it can reach the service's context, application and jobFinished. It returns
     * true to request a retry and false to end the job without one.
     */
    @SuppressLint("StaticFieldLeak")
    inner class UnregisterTask(val jobParams: JobParameters, val extras: PersistableBundle) : AsyncTask<Void?, Void?, Boolean?>() {
        protected override fun doInBackground(vararg params: Void?): Boolean? {
            // A profileId of 0 or less, the default when only ggNumber is given, triggers a lookup
            // by GG number and then a lookup of the last active profile; each lookup gives -1 when
            // it finds no row.
            var profileId = extras.getLong("profileId", 0)
            if (profileId <= 0) {
                val ggNumber = extras.getInt("ggNumber", 0)
                val profileCursor = AccountManager.accountManager(this@PushUnregisterService).profileStore.profileByGGNumber(ggNumber)
                profileId = profileCursor.use {
                    if (it.moveToFirst()) {
                        it.profileId
                    } else {
                        -1
                    }
                }
                if (profileId <= 0) {
                    val profileStore = AccountManager.accountManager(this@PushUnregisterService).profileStore
                    val profileCursor = ProfileCursor.wrap((profileStore.resolver as ContentResolver).query(
                            ProfilesContract.CONTENT_URI, null, "last_active=1", null, null))
                    profileId = profileCursor.use {
                        if (it.moveToFirst()) {
                            it.profileId
                        } else {
                            -1
                        }
                    }
                    if (profileId <= 0) {
                        return false
                    }
                }
            }
            val prefs = PreferenceStore.getPrefs(this@PushUnregisterService)
            // Unless keepServiceWorking is on, the currently active profile is left alone and the
            // job ends without a reschedule. activeProfileId stays 0 when no live profile exists,
            // and 0 never matches the positive id resolved above.
            if (!prefs.keepServiceWorking) {
                val activeProfile = AccountManager.accountManager(this@PushUnregisterService).currentProfile()
                var activeProfileId = 0L
                if (activeProfile != null && !activeProfile.released) {
                    // For an unreleased profile, account() has to be non-null here, or the !!
                    // throws.
                    activeProfileId = activeProfile.account()!!.id
                }
                if (profileId == activeProfileId) {
                    return false
                }
            }
            // A null cursor, an empty result or an empty decrypted password each give a null
            // connection, which ends the job without a retry.
            val c: Cursor? = contentResolver.query(ProfilesContract.getProfileUri(profileId), arrayOf(
                    "gg_number",
                    "gg_password"), null, null, null)
            val connection: GGConnection? = c?.use {
                if (it.moveToFirst()) {
                    val iGgNumber = it.getColumnIndexOrThrow("gg_number")
                    val iGgPassword = it.getColumnIndexOrThrow("gg_password")
                    val ggNumber = it.getString(iGgNumber)
                    val encryptedPassword = it.getBlob(iGgPassword)
                    val password = PasswordCrypto.decrypt(encryptedPassword)
                    if (!TextUtils.isEmpty(password)) {
                        GGConnection(application as PelleFenApplication, ggNumber, password)
                    } else {
                        null
                    }
                } else null
            }
            connection ?: return false
            val token = PushSettings.getPushId(application)
            PushSettings.markPushIdSent()
            // Locking the connection keeps the two login parameter writes and connectImpl together
            // for any other code that synchronizes on the same object.
            val result = synchronized(connection) {
                with (connection) {
                    loginParams.pushId = token
                    loginParams.pushPlatform = 2
                    connectImpl()
                }
            }
            // Ordinals 0 and 1 return false and end the job; any other result type returns true,
            // which onPostExecute passes to jobFinished as a reschedule request.
            return (result.type.ordinal != 0) && (result.type.ordinal != 1)
        }

        override fun onPostExecute(result: Boolean?) {
            // Every return path in doInBackground yields a non-null Boolean, so this !! holds; a
            // cancelled task gets onCancelled instead of this call.
            jobFinished(jobParams, result!!)
        }
    }

    lateinit var pushUnregisterTask: UnregisterTask

    companion object {
        /**
         * Schedules by profile id alone; the ggNumber of 0 means the fallback lookups run only if
         * that id is not positive.
         */
        fun scheduleForProfile(context: Context, profileId: Long) {
            scheduleUnregister(context, profileId, 0)
        }

        fun scheduleUnregister(context: Context, profileId: Long = 0, ggNumber: Int = 0) {
            // Job id 4 is fixed, so each call replaces any pending unregister job together with
            // its extras, and only one profile is queued at a time. NETWORK_TYPE_ANY holds the job
            // until some network is connected.
            val jobInfoBuilder = JobInfo.Builder(4, ComponentName(context, PushUnregisterService::class.java))
            jobInfoBuilder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            val extraParams = PersistableBundle()
            extraParams.putLong("profileId", profileId)
            extraParams.putInt("ggNumber", ggNumber)
            jobInfoBuilder.setExtras(extraParams)
            val jobInfo = jobInfoBuilder.build()
            val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            scheduler.schedule(jobInfo)
        }
    }
}
