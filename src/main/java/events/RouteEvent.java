package events;

/** Posted on the event bus to a router's listener. */
public class RouteEvent {
}
