package app.chat2;

import chat2.Message2;
import notifications.NotificationContact;

/** One conversation with a message notification: its notification contact and newest message. */
public final class MessageSession {
    public final NotificationContact contact;
    public final Message2 chatMessage;

    public MessageSession(NotificationContact contact, Message2 chatMessage) {
        this.contact = contact;
        this.chatMessage = chatMessage;
    }
}
