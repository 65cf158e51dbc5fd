// Stands in for AndroidX lifecycle-viewmodel's ViewModel (Maven Central's desktop variant lacks the Android factory).
package androidx.lifecycle;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;

public abstract class ViewModel {
    private final Map<String, Object> tags = new HashMap<>();
    private boolean cleared;

    protected void onCleared() {}

    final void clear() {
        cleared = true;
        synchronized (tags) {
            for (Object o : tags.values()) {
                if (o instanceof Closeable) {
                    try { ((Closeable) o).close(); } catch (java.io.IOException e) { throw new RuntimeException(e); }
                }
            }
        }
        onCleared();
    }

    @SuppressWarnings("unchecked")
    <T> T setTagIfAbsent(String key, T value) {
        synchronized (tags) {
            Object old = tags.get(key);
            if (old != null) return (T) old;
            tags.put(key, value);
        }
        if (cleared && value instanceof Closeable) {
            try { ((Closeable) value).close(); } catch (java.io.IOException e) { throw new RuntimeException(e); }
        }
        return value;
    }
}
