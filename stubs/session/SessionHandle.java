// Stand-in for Compose UI's TextInputSession: a text input session that can be closed.
package session;

/**
 * A text input session that can be closed.
 */
public interface SessionHandle {
    void close();
}
