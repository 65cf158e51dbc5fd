/*
 * Collects a message's type, text, conversation, direction and timestamp, then build() turns them
 * into a ScheduledMessage for the owning ChatController. Text is normalized by ActionNames on the
 * way in, and a null becomes empty.
 */
package chat2;

import app.session.AccountSessionManager;
import app.support.ActionNames;
import kotlin.jvm.internal.Intrinsics;

public final class MessageBuilder {
    public final ChatController owner;
    public final ChatManager context;
    public Conversation conversation;
    public MessageType type;
    public String text;
    public boolean outgoing;
    public long timestamp;

    public MessageBuilder(ChatManager context, ChatController owner) {
        this.text = "";
        this.timestamp = -1L;
        this.context = context;
        this.owner = owner;
    }

    public final void setText(String str) {
        if (str == null) {
            str = "";
        }
        this.text = ActionNames.normalize(str);
    }

    public final ScheduledMessage build() {
        // -1 from the constructor marks the timestamp as unset; for example, an offset of 2000 ms
        // and a clock of 1,000,000 give 1,002,000.
        if (this.timestamp < 0) {
            // No timestamp given: use the current time shifted by the session's time offset
            AccountSessionManager session = this.context.ggServiceHolder;
            long currentTimeMillis = System.currentTimeMillis();
            setTimestamp(session.serverTimeOffset.get() + currentTimeMillis);
        }
        MessageType type = this.type;
        // type has no default, so build() throws until it is set.
        if (type == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mType");
            throw null;
        }
        long timestamp = this.timestamp;
        ChatManager context = this.context;
        String str = this.text;
        Conversation conversation = this.conversation;
        return new ScheduledMessage(context, type, timestamp, str, conversation, this.owner, this.outgoing);
    }

    /**
     * Clamps negatives to 0, so an explicit -5 becomes 0 rather than the current time.
     */
    public final void setTimestamp(long j) {
        this.timestamp = Math.max(0L, j);
    }
}
