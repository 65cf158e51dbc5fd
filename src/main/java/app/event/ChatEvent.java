package app.event;

/**
 * Something that happened in a conversation: its type, the member who did it, the member it was
 * done to (if any) and a count.
 */
public final class ChatEvent {
    public final Object type;
    public final Object actor;
    public final Object subject;
    public final int count;

    public ChatEvent(Object type, Object actor, Object subject, int count) {
        this.type = type;
        this.actor = actor;
        this.subject = subject;
        this.count = count;
    }
}
