package events;

/** Posted on the event bus when a dialog is dismissed. */
public class DialogDismissedEvent {
}
