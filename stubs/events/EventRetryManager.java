// Stand-in for the event uploader's retry manager (its event store and its clock).
package events;

public class EventRetryManager {
    public final Object store;
    public final clock.Clock clock;

    public EventRetryManager(Object store, clock.Clock clock) {
        this.store = store;
        this.clock = clock;
    }
}
