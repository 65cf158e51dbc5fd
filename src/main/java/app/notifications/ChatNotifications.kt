package app.notifications

import android.app.NotificationManager
import android.content.Context

/** The message notifications of one chat (tagged with the chat, id 4). */
object ChatNotifications {
    @JvmStatic
    fun cancel(context: Context, chat: Any) {
        context.getSystemService(NotificationManager::class.java).cancel(chat.hashCode().toString(), 4)
    }
}
