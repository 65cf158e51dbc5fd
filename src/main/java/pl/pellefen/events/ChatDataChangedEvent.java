package pl.pellefen.events;

/** Posted when the data of the open chat changed and its list needs redrawing. */
public final class ChatDataChangedEvent {

    public ChatDataChangedEvent() {

    }
}
