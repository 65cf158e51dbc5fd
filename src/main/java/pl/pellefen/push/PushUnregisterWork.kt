/*
 * Background job that withdraws the push token for a profile by running the same login check as
 * registration against that profile's stored credentials. It picks the profile from input data: an
 * explicit id first, otherwise the profile whose gg_number matches the given number, otherwise the
 * one marked last_active. The work fails when none of these is found. Unless the app is exiting,
 * the job will not act on the profile open in the database holder. It then builds a
 * LoginCheckListener from the profile's row, sets the current FCM token and the max-attempts value
 * on its client under a lock, and maps the check's status to a WorkManager result.
 */
package pl.pellefen.push

import android.content.ContentUris
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.cursors.wrapProfileCursor
import app.profiles.ProfilesContract
import app.push.PushServiceHolder
import app.session.LoginStatus
import app.session.LoginCheckListener
import com.google.android.gms.internal.measurement.v1_2
import pl.pellefen.preferences.NoBackupPreferences
import profile.AppDatabase
import profile.ProfileContext

/**
 * Unregister a push token from GG servers.
 */
class PushUnregisterWork(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context.applicationContext, params) {

    companion object {
        const val KEY_PROFILE_ID = "profileId"
        const val KEY_GG_NUMBER = "ggNumber"
    }

    override suspend fun doWork(): Result {
        // A missing or non-positive id counts as absent and starts the lookup by number.
        var profileId = inputData.getLong(KEY_PROFILE_ID, 0L)
        if (profileId <= 0L) {
            // With no number given, the query searches for gg_number equal to "0".
            val ggNumber = inputData.getInt(KEY_GG_NUMBER, 0)
            val db = AppDatabase.get(applicationContext)
            // Only the first matching row is used, and an empty result gives -1.
            profileId = wrapProfileCursor(
                applicationContext.contentResolver.query(
                    ProfilesContract.CONTENT_URI,
                    null,
                    "gg_number = ?",
                    arrayOf(ggNumber.toString()),
                    null,
                ),
            ).use { if (it.moveToFirst()) it.id else -1L }
            if (profileId <= 0L) {
                profileId = wrapProfileCursor(
                    applicationContext.contentResolver.query(
                        ProfilesContract.CONTENT_URI,
                        null,
                        "last_active = 1",
                        null,
                        null,
                    ),
                ).use { if (it.moveToFirst()) it.id else -1L }
            }
            if (profileId <= 0L) return Result.failure()
        }
        // skip the currently active profile unless the app is exiting
        val adPreferences =
            NoBackupPreferences.getInstance(applicationContext)
        if (!adPreferences.appInExitState) {
            val db = AppDatabase.get(applicationContext)
            val ctx = db.profileHolder().value as ProfileContext?
            val foregroundProfileId = if (ctx == null || ctx.closed) 0L else ctx.profile.id
            if (profileId == foregroundProfileId) return Result.failure()
        }
        val profileUri = ContentUris.withAppendedId(ProfilesContract.CONTENT_URI, profileId)
        val loginListener =
            applicationContext.contentResolver.query(
                profileUri,
                arrayOf("gg_number", "gg_password"),
                null,
                null,
                null,
            )?.use { c ->
                if (!c.moveToFirst()) return@use null
                val numCol = c.getColumnIndexOrThrow("gg_number")
                val passCol = c.getColumnIndexOrThrow("gg_password")
                val gg = c.getString(numCol)
                // No row, a null blob or an empty v1_2.n result each end the work as a failure.
                val blob = c.getBlob(passCol) ?: return@use null
                val pass = v1_2.n(blob)
                if (pass.isEmpty()) null
                else LoginCheckListener(applicationContext, gg, pass, false, null)
            } ?: return Result.failure()
        val holder = PushServiceHolder.get(applicationContext)
        // Unlike registration, this job fetches the token without storing it first.
        val token = holder.tokenManager.fetchFcmToken(holder.context)
        val maxAttempt = holder.tokenManager.getMaxAttempts()
        val result = synchronized(loginListener) {
            loginListener.ggClient.mediaKey = token
            loginListener.ggClient.mediaType = maxAttempt
            loginListener.performCheck()
        }

        // Same outcome mapping as registration: a refused login fails for good, other non-success statuses
        // retry.
        return when (result.checkStatus) {
            LoginStatus.LOGIN_OK -> Result.success()
            LoginStatus.LOGIN_FAILED -> Result.failure()
            else -> Result.retry()
        }
    }
}
