package session;

public class EventLimits {
    public EventLimits(Object p0, Object p1) {
    }
}
