// Stand-in (skeleton): app.result.ContactItemsLoadedEvent
package app.result;

public class ContactItemsLoadedEvent {
}
