package pl.pellefen.events;

/** Posted when a list must be drawn again. */
public final class ListRefreshEvent {

    public ListRefreshEvent() {

    }
}
