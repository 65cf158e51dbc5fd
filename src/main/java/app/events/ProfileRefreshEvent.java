package app.events;

/** Tells My profile to show the account's data again; events.ProfileChangedEvent, which Profile.requestSync posts, is one. */
public class ProfileRefreshEvent {
}
