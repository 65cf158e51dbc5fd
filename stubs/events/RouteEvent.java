// Stand-in (skeleton): events.RouteEvent
package events;

public class RouteEvent {
}
