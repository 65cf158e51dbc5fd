// Stand-in (skeleton): events.ProfileCompletedEvent
package events;

public class ProfileCompletedEvent {
}
