// Stands in for AndroidX lifecycle's SavedStateHandle: a key-value map kept with the model.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public final class SavedStateHandle {
    private final Map<String, Object> values = new HashMap<>();

    public SavedStateHandle() {}

    @SuppressWarnings("unchecked")
    public <T> T get(String key) { return (T) values.get(key); }

    public <T> void set(String key, T value) { values.put(key, value); }

    public boolean contains(String key) { return values.containsKey(key); }
}
