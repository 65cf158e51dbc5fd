package app.chat2

import chat2.ChatController
import chat2.Message2
import notifications.NotificationContact
import notifications.ProcessConversationsCoroutine
import profile.Profile

/**
 * Publishes new messages as notifications: one notification contact a chat (its interlocutor for a
 * one-to-one chat, else the conference), remembering each chat's newest published message time.
 */
internal class PublishNewMessages(
    private val messages: List<Message2>,
    private val manager: MessageSyncManager,
    private val account: Profile,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val sessions = ArrayList(manager.conversations)
        val contacts = ArrayList<Any?>()
        val items = ArrayList<Any?>()
        for ((chat, list) in messages.groupBy { it.chat as ChatController }) {
            val owner = chat.owner
            val contact: NotificationContact
            val key: String
            if (chat.isArchived && owner != null) {
                contact = ContactNotifier(manager.appContext, manager.contactsManager, manager.chatManager, owner.contact, owner.rank, owner.nickname)
                key = "gg_" + owner.rank
            } else {
                contact = ConferenceShortcut(manager.appContext, manager.contactsManager, manager.chatManager, chat)
                key = "conference_" + chat.serial
            }
            val newest = list.maxBy { it.updatedAt }
            manager.pendingMap[key] = T7.t_2(newest.updatedAt)
            sessions.removeAll { it.contact == contact }
            sessions.add(MessageSession(contact, newest))
            contacts.add(contact)
            items.add(list.map { OutgoingMessage(manager.appContext, contact.scope, it.body, it.timestamp, it.sender) })
        }
        manager.conversations = sessions
        ProcessConversationsCoroutine(manager.messageNotificationManager, contacts, items, false).invoke()
    }
}
