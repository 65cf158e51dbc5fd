package app.notifications

import android.app.NotificationManager
import android.content.Context
import app.chat5.Conversation

/**
 * The message notifications of one chat, id 4, tagged as the notification contacts post them: the
 * hash of the chat's key ("gg_<number>" or "conference_<id>").
 */
object ChatNotifications {
    @JvmStatic
    fun cancel(context: Context, chat: Any) {
        context.getSystemService(NotificationManager::class.java).cancel((chat as Conversation).displayName.hashCode().toString(), 4)
    }
}
