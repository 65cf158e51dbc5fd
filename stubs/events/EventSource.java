// Stand-in (skeleton): events.EventSource
package events;

public interface EventSource {
}
