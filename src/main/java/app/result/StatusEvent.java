package app.result;

/** Event: a profile edit's status changed. */
public class StatusEvent {
}
