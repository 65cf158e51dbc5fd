package events2;

/** Posted on the event bus when the app's foreground state changes. */
public class AppStateEvent {
}
