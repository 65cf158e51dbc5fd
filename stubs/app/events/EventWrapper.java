// Stand-in (skeleton): app.events.EventWrapper
package app.events;

public class EventWrapper {
}
