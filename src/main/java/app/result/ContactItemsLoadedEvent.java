package app.result;

/** Event: the contact items of a load task are in. */
public class ContactItemsLoadedEvent {
}
