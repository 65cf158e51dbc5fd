// Stand-in (skeleton): events.FirstConnectionEvent
package events;

public class FirstConnectionEvent {
}
