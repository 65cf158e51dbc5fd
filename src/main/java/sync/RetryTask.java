package sync;

/** A scheduled step that sends the events that failed before again. */
public interface RetryTask {
    Object retryFailedEvents();
}
