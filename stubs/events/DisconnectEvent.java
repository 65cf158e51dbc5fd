// Stand-in (skeleton): events.DisconnectEvent
package events;

public class DisconnectEvent {
}
