package events;

/** Posted on the event bus when registration is done. */
public class RegistrationDoneEvent {
}
