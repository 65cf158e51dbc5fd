package app.result;

/** Event: a field of the profile edit form changed. */
public class FormChangedEvent {
}
