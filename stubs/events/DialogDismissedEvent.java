// Stand-in (skeleton): events.DialogDismissedEvent
package events;

public class DialogDismissedEvent {
}
