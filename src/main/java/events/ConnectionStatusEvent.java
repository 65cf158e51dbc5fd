package events;

/** Posted on the event bus when the connection status shown in a chat changes. */
public class ConnectionStatusEvent {
}
