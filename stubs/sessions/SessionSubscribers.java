// Stands in for Firebase sessions' subscriber registry under a plain name: no subscriber is registered here.
package sessions;

public final class SessionSubscribers {
    private SessionSubscribers() {
    }

    public static void notifySessionChanged(String sessionId) {
    }
}
