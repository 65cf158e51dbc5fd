package events;

/** Posted on the event bus when the service disconnects for good. */
public class DisconnectEvent {
}
