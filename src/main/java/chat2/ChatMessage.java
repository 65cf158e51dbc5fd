/*
 * Base for the view items a Message2 is split into: each records its kind, its parent message, a
 * process-wide id and an optional selection range.
 */
package chat2;

import app.chat5.BodyPart;
import app.chat5.MessageKind;
import java.util.concurrent.atomic.AtomicLong;

public abstract class ChatMessage implements BodyPart {
    public static final AtomicLong idCounter = new AtomicLong(0);
    public final MessageKind kind;
    public final Message2 parent;
    /**
     * Ids come from the shared static counter, so the first instance of any subclass gets 1 and
     * later ones count up from there.
     */
    public final long id = idCounter.incrementAndGet();
    public kotlin.Pair<Integer, Integer> selection;

    @Override
    public void setContent(kotlin.Pair<Integer, Integer> selection) {
        this.selection = selection;
    }

    @Override
    public kotlin.Pair<Integer, Integer> selectionRange() {
        return selection;
    }

    public final boolean isInternal() {
        return this.kind == MessageKind.INTERNAL;
    }

    public ChatMessage(MessageKind kind, Message2 parent) {
        this.kind = kind;
        this.parent = parent;
    }
}
