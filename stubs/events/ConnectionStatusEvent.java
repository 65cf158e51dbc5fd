// Stand-in (skeleton): events.ConnectionStatusEvent
package events;

public class ConnectionStatusEvent {
}
