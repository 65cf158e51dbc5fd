// Stand-in (skeleton): events.EventWrapper
package events;

public class EventWrapper {
}
