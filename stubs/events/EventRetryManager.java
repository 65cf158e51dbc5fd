// Stand-in (skeleton): events.EventRetryManager
package events;

public class EventRetryManager {
}
