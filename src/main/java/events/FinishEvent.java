package events;

/**
 * Asks the signed-in screens that collect the drop-oldest channel to finish.
 */
public final class FinishEvent {
}
