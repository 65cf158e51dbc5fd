// Stand-in (skeleton): events.SessionEndedEvent
package events;

public class SessionEndedEvent {
}
