package app.events;

/** A one-shot event for an observer: content is read once, then handled is set. */
public class EventWrapper {
    public final Object content;
    public boolean handled;

    public EventWrapper(Object content) {
        this.content = content;
    }
}
