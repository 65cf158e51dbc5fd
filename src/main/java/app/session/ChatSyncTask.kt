package app.session

import chat2.Message2
import db.AttachmentStore
import pl.pellefen.commons.ggprotocol.UinStringPair
import pl.pellefen.ggservice.GGService

class ChatSyncTask(
    private val service: GGService,
    private val request: UinStringPair,
    private val chatStore: Message2
) {
    suspend operator fun invoke() {
        // If no stored attachment matches this uin and content, nothing is written and the chat
        // store is left unchanged.
        val attachment = AttachmentStore.getInstance(service.applicationContext).findAttachment(service.accountId, request.text)
            ?: return
        val part = chatStore.primaryPart
        val id = request.uin
        // The primary part is filled from the request before addPart, so the request's uin (the
        // id the server gave the link) becomes its position and its attachment's id.
        part.position = id
        attachment.id = id
        val text = request.text
        part.text = text
        part.setAttachment(attachment)
        chatStore.addPart(part)
    }
}
