package app.chat2

import android.content.Intent
import chat2.ChatController
import notifications.NotificationListener

/**
 * The sync manager's listener on its notification manager: a notification's mark-as-read and reply
 * actions reach the chat named by the intent's notification contact key ("gg_<number>" for a
 * one-to-one chat, "conference_<id>" for a conference). Equal for one manager.
 */
internal data class ChatListenerHolder(val manager: MessageSyncManager) : NotificationListener {
    override fun onClearChat(intent: Intent) {
    }

    override fun onMarkAsRead(intent: Intent) {
        findChat(intent)?.markRead()
    }

    override fun onReply(intent: Intent, charSequence: CharSequence) {
        val chat = findChat(intent) ?: return
        val builder = chat.getMetadata()
        builder.setText(charSequence.toString())
        chat.addEvent(builder.build())
        chat.markRead()
    }

    private fun findChat(intent: Intent): ChatController? {
        val key = intent.getStringExtra("notificationContactKey") ?: return null
        val chats = manager.chatManager
        return when {
            key.startsWith("gg_") -> key.removePrefix("gg_").toIntOrNull()?.let { chats.getOrCreateChatByNumber(it) }
            key.startsWith("conference_") -> key.removePrefix("conference_").toLongOrNull()?.let { id ->
                chats.chats.firstOrNull { it.serial == id } ?: chats.inactiveChats.firstOrNull { it.serial == id }
            }
            else -> null
        }
    }
}
