package app.push

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import pl.pellefen.preferences.NoBackupPreferences
import pl.pellefen.push.PushRegisterWork

/** The device's push service as the push workers and the settings see it: its token store and its provider. */
class PushServiceHolder private constructor(context: Context) {
    val context: Context = context.applicationContext
    val tokenManager: TokenStore = FcmTokenManager
    val serviceProvider = ServiceProvider()

    class ServiceProvider {
        /** Forgets the saved token, so the registration that follows fetches and sends it again. */
        suspend fun reload(context: Context) {
            NoBackupPreferences.get(context).setFirebasePushToken(null)
            schedulePushRegister(context)
        }
    }

    companion object {
        @Volatile
        private var instance: PushServiceHolder? = null

        @JvmStatic
        fun get(context: Context): PushServiceHolder =
            instance ?: synchronized(this) { instance ?: PushServiceHolder(context).also { instance = it } }

        @JvmStatic
        fun getInstance(context: Context): PushServiceHolder = get(context)

        /** Registers the current token with the messaging server once a network is there; a newer request replaces a pending one. */
        @JvmStatic
        fun schedulePushRegister(context: Context) {
            val request = OneTimeWorkRequestBuilder<PushRegisterWork>()
                .setConstraints(Constraints(requiredNetworkType = NetworkType.CONNECTED))
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork("PushRegister", ExistingWorkPolicy.REPLACE, request)
        }
    }
}
