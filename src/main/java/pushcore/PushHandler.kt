package pushcore

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.push.FcmTokenManager
import app.push.PushMessageHandler
import app.push.PushReceiver
import app.push.PushServiceHolder
import intents.HexEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import notifications.ChatLoader
import org.json.JSONObject
import pl.pellefen.R
import pl.pellefen.ggservice.GGService
import pl.pellefen.preferences.AppPreferences
import pl.pellefen.preferences.NoBackupPreferences
import pl.pellefen.push.diagnostics.PushDiagnosticsWork
import profile.AppDatabase
import profile.Profile
import profile.ProfileContext
import remote.PushMessage

/**
 * The handler a push service hands its pushes to. A push for the signed-in account shows its
 * message, goes into the account's chats and wakes the messaging service; a push for an account
 * that is not signed in unregisters that account's push.
 */
class PushHandler(service: Service) : PushReceiver(service) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** What a new push token makes stale: releasing it registers the token again. */
    @JvmField
    val resource: AutoCloseable = AutoCloseable { PushServiceHolder.schedulePushRegister(context) }

    /** The server dropped pushes it could not deliver: the messaging service fetches what waits. */
    fun onDeleted() {
        if (currentProfile() != null) wakeService()
    }

    fun onMessage(message: PushMessage?, data: Map<String, String>) {
        message?.bundle?.getString("google.message_id")?.let { confirm(it, data) }
        val ggId = data["user_ggid"]?.toIntOrNull() ?: 0
        val profile = currentProfile()
        if (profile == null || (ggId != 0 && ggId != profile.number)) {
            if (ggId > 0) FcmTokenManager.schedulePushUnregister(context, 0L, ggId)
            return
        }
        if (data["type"] == "text_message") showMessage(data)
        val profileContext = AppDatabase.get(context).profileHolder().value as ProfileContext?
        scope.launch {
            if (profileContext != null && !profileContext.closed) {
                PushMessageHandler(this@PushHandler, data, profileContext.getStorage(), profile).handle()
            }
            wakeService()
        }
    }

    private fun currentProfile(): Profile? {
        val database = AppDatabase.get(context)
        database.initialize()
        return database.profileState.value as Profile?
    }

    /** The message's notification, one a conversation (tagged with the sender's number); a tap opens the chat. */
    private fun showMessage(data: Map<String, String>) {
        val contactId = data["contact_ggid"]?.toIntOrNull() ?: return
        val text = data["text"] ?: return
        val manager = context.getSystemService(NotificationManager::class.java)
        val preferences = NoBackupPreferences.getInstance(context)
        if (preferences.messagesChannelNumber < 0) {
            ChatLoader.createChannel(context, AppPreferences.defaultRingtoneUri, context.getColor(R.color.notification_light))
        }
        val channelId = "messages_" + preferences.messagesChannelNumber
        val open = PendingIntent.getActivity(
            context, contactId, HexEncoder.createChatIntent(context, contactId),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = Notification.Builder(context, channelId)
            .setSmallIcon(2131231046)
            .setContentTitle(contactId.toString())
            .setContentText(text)
            .setCategory(Notification.CATEGORY_MESSAGE)
            .setAutoCancel(true)
            .setContentIntent(open)
        data["time"]?.toLongOrNull()?.let { builder.setWhen(it * 1000L) }
        manager.notify(contactId.toString(), 4, builder.build())
    }

    /** Tells the push server that this push reached the device. */
    private fun confirm(messageId: String, data: Map<String, String>) {
        val content = JSONObject(data).put("pushMessageId", messageId).toString()
        val request = OneTimeWorkRequestBuilder<PushDiagnosticsWork>()
            .setConstraints(Constraints(requiredNetworkType = NetworkType.CONNECTED))
            .setInputData(workDataOf("pushMessageId" to messageId, "content" to content))
            .build()
        WorkManager.getInstance(context).enqueue(request)
    }

    private fun wakeService() {
        context.startService(Intent(context, GGService::class.java))
    }
}
