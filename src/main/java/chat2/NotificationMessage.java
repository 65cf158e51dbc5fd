/*
 * A chat message of kind NOTIFICATION that wraps a Notification2. Construction throws a
 * NullPointerException for a null notification, so the field is never null.
 */
package chat2;

import app.chat5.NotificationPart;
import app.chat5.MessageKind;
import app.notifications.Notification2;

public final class NotificationMessage extends ChatMessage implements NotificationPart {
    public final Notification2 notification;

    public NotificationMessage(Notification2 notification, Message2 parent) {
        super(MessageKind.NOTIFICATION, parent);
        if (notification == null) throw new NullPointerException("Notification cannot be null");
        this.notification = notification;
    }
}
