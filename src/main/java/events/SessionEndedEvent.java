package events;

/** Posted on the event bus when the session ended and the user must log in again. */
public class SessionEndedEvent {
}
