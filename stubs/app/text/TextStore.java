// Stands in for Crashlytics' MetaDataStore: a session's user id, keys and rollouts, kept in memory (nothing is reported).
package app.text;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TextStore {
    public final Map<String, Object> saved = new HashMap<>();

    public synchronized void writeText(String sessionId, String userId) {
        saved.put(sessionId + ".user", userId);
    }

    public synchronized void writeEntries(String sessionId, Map<String, String> keys, boolean internal) {
        saved.put(sessionId + (internal ? ".internal-keys" : ".keys"), keys);
    }

    public synchronized void put(String sessionId, List<?> rollouts) {
        saved.put(sessionId + ".rollouts", rollouts);
    }
}
