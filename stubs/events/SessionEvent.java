// Stand-in (skeleton): events.SessionEvent
package events;

public class SessionEvent {
}
