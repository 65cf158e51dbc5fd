// Stands in for AndroidX lifecycle's ViewModelStore.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

/**
 * Replacing or clearing a model clears it, as in AndroidX.
 */
public class ViewModelStore {
    private final Map<String, ViewModel> map = new HashMap<>();

    ViewModel get(String key) { return map.get(key); }

    void put(String key, ViewModel vm) {
        ViewModel old = map.put(key, vm);
        if (old != null) old.clear();
    }

    public final void clear() {
        for (ViewModel vm : map.values()) vm.clear();
        map.clear();
    }
}
