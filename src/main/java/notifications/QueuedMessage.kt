package notifications

import app.chat2.OutgoingMessage

/** A message's content kind under the names the notification builders use. */
typealias MessageType = NotificationContentType
typealias PartType = NotificationContentType

/** A queued message under the names the notification builders read. */
val OutgoingMessage.text: String
    get() = messageText

val OutgoingMessage.timestamp: Long
    get() = sendTimestamp

val OutgoingMessage.messageType: NotificationContentType
    get() = type

val OutgoingMessage.tag: String
    get() = messageTag

val OutgoingMessage.sender
    get() = messageSender

val OutgoingMessage.chatContext
    get() = member
