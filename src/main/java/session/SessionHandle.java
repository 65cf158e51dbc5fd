package session;

/**
 * A text input session that can be closed.
 */
public interface SessionHandle {
    void close();
}
