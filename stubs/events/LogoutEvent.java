// Stand-in (skeleton): events.LogoutEvent
package events;

public class LogoutEvent {
}
