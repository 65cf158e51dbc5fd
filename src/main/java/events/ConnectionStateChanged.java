package events;

/** Posted on the event bus when the service's connection state changes. */
public class ConnectionStateChanged {
}
