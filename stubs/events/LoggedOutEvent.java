// Stand-in (skeleton): events.LoggedOutEvent
package events;

public class LoggedOutEvent {
}
