// Stand-in (skeleton): app.events.ProfileRefreshEvent
package app.events;

public class ProfileRefreshEvent {
}
