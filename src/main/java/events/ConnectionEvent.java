package events;

/** Posted on the event bus when the connection to the server changes. */
public class ConnectionEvent {
}
