package session;

/**
 * Limits of a crash reporting session: how many custom exception events and complete sessions
 * are kept.
 */
public final class EventLimits {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    public EventLimits(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}
