package events;

/** Posted on the event bus when the service has logged out. */
public class LoggedOutEvent {
}
