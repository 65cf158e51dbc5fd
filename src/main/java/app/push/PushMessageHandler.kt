/*
 * Turns one push payload, given as a string map, into chat updates. handle dispatches on "type":
 * "text_message" stores a message in a one-to-one chat or a conference, "message_read" loads
 * messages up to a message id, and any other type is ignored. Each field is parsed and checked in
 * turn; a missing or malformed one is passed with the whole payload to PushReceiver.reportError
 * and handling stops. The one exception is a missing sound_notification, which is reported while
 * processing goes on. Whether conference_id is present picks the conference path or the one-to-one
 * path.
 */
package app.push

import app.session.AccountSessionManager
import chat2.ChatController
import chat2.ChatManager
import chat2.MessageType
import profile.Profile
import util.normalizeText

class PushMessageHandler(
    private val receiver: PushReceiver,
    private val data: Map<String, String>,
    private val chats: ChatManager,
    private val profile: Profile
) {

    suspend fun handle() {
        // A missing type is reported and ends handling.
        val type = data["type"] ?: return PushReceiver.reportError(
            NullPointerException("type cannot be null"),
            data
        )
        if (type == "text_message") {
            handleTextMessage()
        } else if (type == "message_read") {
            handleMessageRead()
        }
    }

    private fun handleTextMessage() {
        val contactIdStr = data["contact_ggid"] ?: return PushReceiver.reportError(
            NullPointerException("contact_ggid cannot be null"),
            data
        )
        // toInt rejects values outside the Int range, so "3000000000" throws and is reported.
        val contactId = try {
            contactIdStr.toInt()
        } catch (e: NumberFormatException) {
            return PushReceiver.reportError(e, data)
        }
        if (contactId <= 0) return PushReceiver.reportError(
            NumberFormatException("Invalid contact_ggid value: $contactId"), data
        )
        // conference_id is optional: when absent, chatId stays null and the one-to-one branch
        // runs. When present it must be an unsigned decimal other than 0; "18446744073709551615"
        // parses to ULong max and toLong turns it into -1, which passes since only 0 is rejected.
        val chatId = data["conference_id"]?.let {
            val id = try {
                // This conference_id is read as a decimal unsigned number, as in the read-receipt path.
                it.toULong().toLong()
            } catch (e: NumberFormatException) {
                return PushReceiver.reportError(e, data)
            }
            if (id == 0L) return PushReceiver.reportError(
                NumberFormatException("Invalid conference_id value: $id"), data
            )
            id
        }
        val timeStr = data["time"] ?: return PushReceiver.reportError(
            NullPointerException("time cannot be null"),
            data
        )
        val time = try {
            timeStr.toLong()
        } catch (e: NumberFormatException) {
            return PushReceiver.reportError(e, data)
        }
        // time arrives in seconds and is stored in milliseconds, e.g. 1700 becomes 1700000.
        val timestamp = time * 1000L
        val rawText = data["text"] ?: return PushReceiver.reportError(
            NullPointerException("text cannot be null"),
            data
        )
        // When normalizing leaves an empty string, "." is stored instead, so a message never has
        // an empty body.
        val text = rawText.normalizeText().ifEmpty { "." }
        val midStr = data["mid"] ?: return PushReceiver.reportError(
            NullPointerException("mid cannot be null"),
            data
        )
        // mid and cid must be non-zero unsigned 64-bit values; they are later stored with toLong,
        // so values above Long.MAX_VALUE become negative.
        val mid = try {
            midStr.toULong()
        } catch (e: NumberFormatException) {
            return PushReceiver.reportError(e, data)
        }
        if (mid == 0UL) return PushReceiver.reportError(
            NumberFormatException("Invalid mid value: $mid"), data
        )
        val cidStr = data["cid"] ?: return PushReceiver.reportError(
            NullPointerException("cid cannot be null"),
            data
        )
        val cid = try {
            cidStr.toULong()
        }  catch (e: NumberFormatException) {
            return PushReceiver.reportError(e, data)
        }
        if (cid == 0UL) return PushReceiver.reportError(
            NumberFormatException("Invalid cid value: $cid"), data
        )
        // toBoolean yields true only for "true" in any case, so any other present value sets ready
        // to false.
        val soundNotification = data["sound_notification"]?.toBoolean()
        if (soundNotification != null) {
            AccountSessionManager.getInstance(receiver.context).getState(profile.id).ready = soundNotification
        } else PushReceiver.reportError(
            NullPointerException("sound_notification is null"),
            data
        )
        // One-to-one path: the message goes into the interlocutor's chat, which is created when
        // needed, and nothing is stored when the interlocutor is verified.
        if (chatId == null) {
            val interlocutor = chats.requireInterlocutor(contactId)
            if (interlocutor.isVerified()) return
            chats.getOrCreateChatFor(interlocutor).apply {
                receiveMessage(getMetadata().apply {
                    type = MessageType.TEXT
                    outgoing = true
                    setText(text)
                    setTimestamp(timestamp)
                    conversation = interlocutor
                }.build().apply {
                    setDeliveredAt(mid.toLong())
                    setUpdatedAt(cid.toLong())
                })
            }
        } else {
            val interlocutor = chats.requireInterlocutor(contactId)
            // An existing chat with this id is used as is; otherwise getOrCreateConference
            // supplies one, check throws IllegalStateException if it is archived, and leavePending
            // is set on it.
            chats.findChatById(chatId).run {
                this ?: chats.getOrCreateConference(chatId).apply {
                    check(!archived) {
                        "This function cannot be invoked when chat is not conference"
                    }
                    leavePending = true
                }
            }.apply {
                receiveMessage(getMetadata().apply {
                    type = MessageType.TEXT
                    outgoing = true
                    setText(text)
                    setTimestamp(timestamp)
                    conversation = interlocutor
                }.build().apply {
                    setDeliveredAt(mid.toLong())
                    setUpdatedAt(cid.toLong())
                })
            }
        }
    }

    private suspend fun handleMessageRead() {
        // Here conference_id stays a ULong and is converted with toLong only for the lookup.
        val conversationKey = data["conference_id"]?.let {
            val id = try {
                it.toULong()
            } catch (e: NumberFormatException) {
                return PushReceiver.reportError(e, data)
            }
            if (id == 0UL) return PushReceiver.reportError(
                NumberFormatException("Invalid conference_id value: $id"), data
            )
            id
        }
        val id = data["mid"] ?: return PushReceiver.reportError(
            NullPointerException("mid cannot be null"), data
        )
        val mid = try {
            id.toULong()
        } catch (e: NumberFormatException) {
            return PushReceiver.reportError(e, data)
        }
        if (mid == 0UL) return PushReceiver.reportError(
            NumberFormatException("Invalid mid value: $mid"), data
        )
        if (conversationKey != null) {
            // An unknown conference id ends handling silently, without a report.
            val chat = chats.findChatById(conversationKey.toLong()) ?: return
            chat.awaitRead(mid)
            return
        }
        // contact_ggid is read only when conference_id is absent.
        val uinStr = data["contact_ggid"] ?: return PushReceiver.reportError(
            NullPointerException("contact_ggid cannot be null"), data
        )
        val uin = try {
            uinStr.toInt()
        } catch (e: NumberFormatException) {
            return PushReceiver.reportError(e, data)
        }
        if (uin <= 0) return PushReceiver.reportError(
            NumberFormatException("Invalid contact_ggid value: $uin"), data
        )
        // requireInterlocutor is called in any case, but when there is no chat for that
        // interlocutor nothing is loaded.
        chats.findChatForInterlocutor(chats.requireInterlocutor(uin))?.awaitRead(mid)
    }

    /**
     * Suspends until the load started by loadMessages finishes by joining its job; when
     * loadMessages returns null there is nothing to wait for.
     */
    private suspend fun ChatController.awaitRead(until: ULong) {
        loadMessages(until.toLong(), false)?.join()
    }

}
