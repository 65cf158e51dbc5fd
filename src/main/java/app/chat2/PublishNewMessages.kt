package app.chat2

import chat2.ChatController
import chat2.Message2
import kotlinx.coroutines.withContext
import notifications.ContactChangeCoroutine
import notifications.NotificationContact
import profile.Profile

/**
 * Publishes new messages as notifications: one notification contact a chat (its interlocutor for a
 * one-to-one chat, else the conference), each message queued under it on the notification
 * manager's dispatcher, then the notifications rebuilt; each chat's newest published message time
 * is remembered under its key.
 */
internal class PublishNewMessages(
    private val messages: List<Message2>,
    private val manager: MessageSyncManager,
    private val account: Profile,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val notifications = manager.messageNotificationManager
        val sessions = ArrayList(manager.conversations)
        for ((chat, collected) in messages.groupBy { it.chat as ChatController }) {
            val owner = chat.owner
            val contact = notificationContact(manager, chat)
            // the key is the one syncConversations reads
            val key = if (chat.isArchived && owner != null) "gg_" + owner.rank else "conference_" + chat.serial
            // an overlapping sync may have published some of them since they were collected; one
            // read already (on the chat's screen), or the user's own (no sender), is not news
            val published = LastSeenQuery(manager, key).invoke()
            val list = collected.filter { it.hasSender() && it.updatedAt > published && it.deliveredAt > chat.lastReadTime }
            if (list.isEmpty()) {
                continue
            }
            val newest = list.maxBy { it.updatedAt }
            manager.pendingMap[key] = T7.t_2(newest.updatedAt)
            sessions.removeAll { it.contact == contact }
            sessions.add(MessageSession(contact, newest))
            withContext(notifications.dispatcher) {
                for (message in list.sortedBy { it.timestamp }) {
                    val queued = OutgoingMessage(manager.appContext, contact.scope, message.body, message.timestamp, message.sender)
                    (ContactChangeCoroutine(notifications, contact, queued, null) as suspend () -> Any?).invoke()
                }
            }
        }
        manager.conversations = sessions
        if (messages.isNotEmpty()) {
            notifications.refreshNotification(false)
        }
    }
}

/** The contact a chat's notification goes under: its interlocutor for a one-to-one chat (isArchived), else the conference. */
fun notificationContact(manager: MessageSyncManager, chat: ChatController): NotificationContact {
    val owner = chat.owner
    return if (chat.isArchived && owner != null) {
        ContactNotifier(manager.appContext, manager.contactsManager, manager.chatManager, owner.contact, owner.rank, owner.nickname)
    } else {
        ConferenceShortcut(manager.appContext, manager.contactsManager, manager.chatManager, chat)
    }
}
