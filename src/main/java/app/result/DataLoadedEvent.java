package app.result;

/** Event: the profile data to edit is loaded. */
public class DataLoadedEvent {
}
