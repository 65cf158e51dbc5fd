// Stand-in for Compose UI's text input session state (the field it edits).
package session;

/**
 * The state of a text input session (the field it edits).
 */
public class SessionState {
}
