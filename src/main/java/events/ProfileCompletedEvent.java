package events;

/** Posted on the event bus when registration has completed the profile. */
public class ProfileCompletedEvent {
}
