package events;

/** Posted on the event bus when the drawer's data changed. */
public class DrawerDataChangedEvent {
}
