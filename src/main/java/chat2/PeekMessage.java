/*
 * A chat message of kind PEEK holding an Attachment, which the constructor requires to be
 * non-null.
 */
package chat2;

import app.chat5.MessageKind;
import app.chat5.BubblePart;
import db.Attachment;

public final class PeekMessage extends ChatMessage implements BubblePart {
    public final Attachment peek;

    public PeekMessage(Attachment peek, Message2 parent) {
        super(MessageKind.PEEK, parent);
        if (peek == null) throw new NullPointerException("Peek cannot be null");
        this.peek = peek;
    }
}
