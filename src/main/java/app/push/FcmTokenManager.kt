/*
 * Manages this device's Firebase push token: it fetches the token from Firebase Messaging, saves
 * it in no-backup preferences and can queue a background job that unregisters push. An empty
 * string means "no token" in both getSavedToken and fetchFcmToken, so storeFcmToken writes to
 * preferences only when a real token came back. Callers learn of a failed fetch through
 * storeFcmToken returning false.
 */
package app.push

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.crash.CrashReporter
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import pl.pellefen.preferences.NoBackupPreferences
import pl.pellefen.push.PushUnregisterWork
import java.io.IOException

object FcmTokenManager : TokenStore {

    /**
     * Enqueued as unique work "PushUnregister" with REPLACE, so a newer call replaces any pending
     * one and its profileId and ggNumber win; the job waits for a connected network, and the
     * default zeros are passed on as input data unchanged.
     */
    fun schedulePushUnregister(context: Context, profileId: Long = 0L, ggNumber: Int = 0) {
        val constraints = Constraints(
            requiredNetworkType = NetworkType.CONNECTED,
            requiresCharging = false,
            requiresDeviceIdle = false,
            requiresBatteryNotLow = false,
            requiresStorageNotLow = false
        )
        val workRequest = OneTimeWorkRequestBuilder<PushUnregisterWork>()
            .setConstraints(constraints)
            .setInputData(workDataOf("profileId" to profileId, "ggNumber" to ggNumber))
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork("PushUnregister", ExistingWorkPolicy.REPLACE, workRequest)
    }

    override fun getSavedToken(context: Context): String =
        NoBackupPreferences.get(context).getFirebasePushToken() ?: ""

    /**
     * Only IOException is turned into an empty token after logging; any other exception from the
     * Firebase task reaches the caller.
     */
    override suspend fun fetchFcmToken(context: Context): String = try {
        with(FirebaseMessaging.getInstance()) { token.await() }
    }  catch (e: IOException) {
        CrashReporter.logThrowable(IOException("Couldn't get FCM token", e))
        ""
    }

    override fun getMaxAttempts() = 2

    override suspend fun storeFcmToken(context: Context): Boolean {
        // Fetching uses the application context, while the preferences lookup below uses the
        // context as given.
        val token = fetchFcmToken(context.applicationContext)
        if (token.isNotEmpty()) {
            NoBackupPreferences.get(context).setFirebasePushToken(token)
            return true
        }
        return false
    }

}
