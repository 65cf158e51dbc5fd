// Stands in for a library session entry that refreshes itself on request (no session is kept here).
package app.session2;

public class SessionMapEntry {
    public void refresh(boolean force) {
    }
}
