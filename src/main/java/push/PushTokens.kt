package push

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pushservices.EditorListener
import pushservices.ParticipantAdapter

/** The push service of the device and its token for the messaging server. */
class PushTokenManager(context: Context) {
    val context: Context = context.applicationContext
    val provider = PushProvider(ParticipantAdapter.INSTANCE.detect(this.context))

    class Factory {
        @Volatile private var instance: PushTokenManager? = null

        fun obtain(context: Context): PushTokenManager =
            instance ?: synchronized(this) { instance ?: PushTokenManager(context).also { instance = it } }
    }

    companion object {
        @JvmField
        val factory = Factory()
    }
}

/** Gets the token of one push service; a device with none gives "" and platform 0. */
class PushProvider(private val platform: EditorListener) {
    fun getPlatform(): Int = platform.ordinal

    fun getToken(context: Context): String = when (platform) {
        EditorListener.GOOGLE -> FirebaseMessaging.getInstance().token.let { if (it.isSuccessful) it.result ?: "" else "" }
        else -> ""
    }
}

/** Fetches the push token off the calling thread. */
class FetchPushTokenTask(private val manager: PushTokenManager, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String =
        withContext(Dispatchers.IO) { manager.provider.getToken(manager.context) }
}
