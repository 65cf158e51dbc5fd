package messaging;

/**
 * The reading side of a protocol connection (its stream reader thread's state).
 */
public class AddImageMessageContinuation {
    public volatile boolean reading;
}
