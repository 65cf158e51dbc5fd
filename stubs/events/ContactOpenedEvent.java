// Stand-in (skeleton): events.ContactOpenedEvent
package events;

public class ContactOpenedEvent {
}
