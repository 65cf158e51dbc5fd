package events;

/** Posted on the event bus when the user logs out. */
public class LogoutEvent {
}
