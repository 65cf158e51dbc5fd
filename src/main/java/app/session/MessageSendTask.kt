package app.session

import chat2.MessageType
import chat2.Participant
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
        // The connection is ensured before any chat state is read or changed.
        GGService.ensureConnected(service)
        service.getConversationDataSource().updateLastActivity(service.uin, recipientsTimestamp)

        val interlocutor: Participant?
        val chat = if (expiry == 0L) {
            interlocutor = service.chatManager.findParticipant(flags)
            if (interlocutor.isBlocked()) return
            service.chatManager.getChatWith(interlocutor)
        } else {
            // A silent message carries no participant.
            interlocutor =
                if (!silent) service.chatManager.findParticipant(flags) else null

            // A newly created chat must be a conference, otherwise check throws
            // IllegalStateException; it is marked active before use.
            service.chatManager.findChat(expiry) ?: service.chatManager.getOrCreateChat(expiry, true).also {
                check(!it.isDirect()) {
                    "This function cannot be invoked when chat is not conference"
                }
                it.isActive = true
            }

        }

        val builder = chat.messageBuilder()
        builder.type = type
        builder.text(text)
        builder.timestamp(timestamp)
        if (!silent) {
            // This is non-null whenever the message is not silent, because both branches look up
            // the participant in that case.
            interlocutor!!.setTimestamp(0L)
            builder.participant = interlocutor

        }

        val saved = builder.build()
        saved.setRecipientsTimestamp(recipientsTimestamp)
        saved.setMarkRead(markRead)
        // The content flag only takes effect for non-silent messages.
        if (!silent && content) {
            saved.markHasContent()
        }
        service.sendChatMessage(saved, recipients)
        // After sending, a silent message updates the read state and is appended with
        // appendSilently instead of append.
        if (silent) {
            chat.updateReadState(recipientsTimestamp, false)
            chat.appendSilently(saved)
            return
        }
        chat.append(saved)
        return

    }
}
