// Stands in for AndroidX lifecycle's CreationExtras.
package androidx.lifecycle.viewmodel;

import java.util.HashMap;
import java.util.Map;

/**
 * Values are looked up by Key objects, compared by identity.
 */
public abstract class CreationExtras {
    final Map<Key<?>, Object> map = new HashMap<>();

    public static final class Key<T> {}

    @SuppressWarnings("unchecked")
    public <T> T get(Key<T> key) {
        return (T) map.get(key);
    }

    public static final class Empty extends CreationExtras {
        public static final Empty INSTANCE = new Empty();
        private Empty() {}
    }
}
