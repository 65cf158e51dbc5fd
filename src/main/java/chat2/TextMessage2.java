package chat2;

import app.chat5.MessageKind;

public final class TextMessage2 extends ChatMessage {
    /**
     * Volatile so a write on one thread is seen by readers on others; null until set.
     */
    public volatile String cachedText;

    public TextMessage2(MessageKind type, Message2 parent) {
        super(type, parent);
    }
}
