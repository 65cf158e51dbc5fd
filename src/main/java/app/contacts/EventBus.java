package app.contacts;

/** A holder the screens keep, chosen by kind: 25 is the gif picker's source of gifs (source is its Giphy API). */
public final class EventBus {
    public final int kind;
    public final Object source;

    public EventBus(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}
