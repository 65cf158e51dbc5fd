/*
 * A chat message whose kind is chosen by the caller, with an optional cached text.
 */
package chat2;

import app.chat5.MessageKind;

public final class InternalEventMessage extends ChatMessage {
    public volatile String cachedText;

    public InternalEventMessage(MessageKind type, Message2 parent) {
        super(type, parent);
    }
}
