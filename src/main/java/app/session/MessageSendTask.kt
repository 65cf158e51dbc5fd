/*
 * Stores an incoming message in a one-to-one or conference chat, then hands its attachments to the
 * service. A zero expiry picks the direct chat with the sender, and a non-zero one picks the chat
 * with that id. When silent is set, no sender is attached and the chat is left with nothing
 * unread.
 */
package app.session

import chat2.MessageType
import app.chat5.ChatType
import chat2.Conversation as Participant
import pl.pellefen.commons.ggprotocol.UinStringPair
import pl.pellefen.ggservice.GGService
import java.util.ArrayList

class MessageSendTask(
    private val service: GGService,
    private val recipientsTimestamp: Long,
    private val expiry: Long,
    private val flags: Int,
    private val silent: Boolean,
    private val type: MessageType,
    private val text: String,
    private val timestamp: Long,
    private val markRead: Long,
    private val content: Boolean,
    private val recipients: ArrayList<Any>
) {
    suspend operator fun invoke() {
        GGService.scheduleShutdown(service)
        service.getAccountStore().updateSyncMarker(service.accountId, recipientsTimestamp)

        val interlocutor: Participant?
        val chat = if (expiry == 0L) {
            interlocutor = service.chatManager.requireInterlocutor(flags)
            if (interlocutor.remoteData?.ignored == true) return
            service.chatManager.getOrCreateChatFor(interlocutor)
        } else {
            interlocutor =
                if (!silent) service.chatManager.requireInterlocutor(flags) else null

            // An existing chat with this id is used as it is, and only a newly created chat has
            // its type checked and is unarchived.
            service.chatManager.findChatById(expiry) ?: service.chatManager.getOrCreateConferenceChat(expiry).also {
                check(it.type == ChatType.CONFERENCE) {
                    "This function cannot be invoked when chat is not conference"
                }
                it.archived = false
            }

        }

        val builder = chat.metadata
        builder.type = type
        builder.setText(text)
        builder.setTimestamp(timestamp)
        if (!silent) {
            // Both branches set interlocutor whenever silent is false, so it is non-null here.
            interlocutor!!.setJoinedAt(0L)
            builder.conversation = interlocutor

        }

        val saved = builder.build()
        saved.deliveredAt = recipientsTimestamp
        saved.updatedAt = markRead
        // Priority 1 is set only for non-silent messages with content.
        if (!silent && content) {
            saved.priority = 1
        }
        @Suppress("UNCHECKED_CAST")
        service.sendAttachments(saved, recipients as List<UinStringPair>)
        if (silent) {
            // Unread is zeroed after receiveMessage, so any count that receiving adds is cleared.
            chat.lastReadTime = recipientsTimestamp
            chat.receiveMessage(saved)
            chat.unread = 0
            return
        }
        chat.receiveMessage(saved)
        return

    }
}
