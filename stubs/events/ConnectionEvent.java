// Stand-in (skeleton): events.ConnectionEvent
package events;

public class ConnectionEvent {
}
