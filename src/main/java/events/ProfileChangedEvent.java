package events;

/** Posted on the event bus when a profile's data changed. */
public class ProfileChangedEvent extends app.events.ProfileRefreshEvent {
}
