package session;

/**
 * The state of a text input session (the field it edits).
 */
public class SessionState {
}
