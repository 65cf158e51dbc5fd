// Stand-in (skeleton): events.ProfileChangedEvent
package events;

public class ProfileChangedEvent {
}
