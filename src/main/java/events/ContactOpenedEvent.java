package events;

/** Posted on the event bus when a contact's chat is opened. */
public class ContactOpenedEvent {
    public final long id;

    public ContactOpenedEvent(long id) {
        this.id = id;
    }
}
