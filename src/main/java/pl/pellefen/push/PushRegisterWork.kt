/*
 * Background job that saves the current FCM token and then reports it to the server for the
 * profile open in the database holder, by running a login check that carries the token. It reads
 * the previously saved token first so it can compare it with the newly stored one. It then loads
 * the profile's gg_number and gg_password columns through the content resolver to build a
 * LoginCheckListener. The token and the token manager's max-attempts value are set on the
 * listener's client under a lock on the listener before performCheck runs, and the check's status
 * decides whether WorkManager records success, failure or a retry.
 */
package pl.pellefen.push

import android.content.ContentUris
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.crash.CrashReporter
import app.profiles.ProfilesContract
import app.push.PushServiceHolder
import app.session.LoginStatus
import app.session.LoginCheckListener
import com.google.android.gms.internal.measurement.v1_2
import profile.AppDatabase
import profile.ProfileContext

/**
 * Register the current push token with GG servers for the active profile.
 */
class PushRegisterWork(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context.applicationContext, params) {

    override suspend fun doWork(): Result {
        val holder = PushServiceHolder.get(applicationContext)
        val manager = holder.tokenManager
        // Read before storeFcmToken so that the comparison below sees the value left by the
        // earlier run.
        val oldToken = manager.getSavedToken(holder.context)

        if (!manager.storeFcmToken(holder.context)) return Result.failure()

        val token = manager.fetchFcmToken(holder.context)
        if (token.isEmpty()) {
            CrashReporter.logThrowable(IllegalStateException("Push token is empty"))
            return Result.failure()
        }

        // An unchanged token needs no registration, so the work counts as done; a retry registers it
        // anyway, as the run before saved it without registering it.
        if (token == oldToken && runAttemptCount == 0) return Result.success()

        val maxAttempt = manager.getMaxAttempts()

        val db = AppDatabase.get(applicationContext)
        val ctx = db.profileHolder().value as ProfileContext?
        val profileId = if (ctx == null || ctx.closed || !ctx.profile.hasId()) 0L else ctx.profile.id
        if (profileId <= 0L) return Result.failure()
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
                val blob = c.getBlob(passCol) ?: return@use null
                // No row, a null blob or an empty v1_2.n result each end the work as a failure.
                val pass = v1_2.n(blob)
                if (pass.isEmpty()) null
                else LoginCheckListener(applicationContext, gg, pass, false, null)
            } ?: return Result.failure()

        loginListener.retryRequested = true
        // The lock keeps the writes to the client fields and the check together for this listener.
        val result = synchronized(loginListener) {
            loginListener.ggClient.mediaKey = token
            loginListener.ggClient.mediaType = maxAttempt
            loginListener.performCheck()
        }

        // A refused login is a final failure; any other status except LOGIN_OK asks WorkManager to retry.
        return when (result.checkStatus) {
            LoginStatus.LOGIN_OK -> Result.success()
            LoginStatus.LOGIN_FAILED -> Result.failure()
            else -> Result.retry()
        }
    }
}
