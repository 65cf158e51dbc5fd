// Stand-in (skeleton): events.Event
package events;

public class Event {
}
