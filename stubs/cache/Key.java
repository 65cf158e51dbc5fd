// Stands in for Coil's MemoryCache.Key under another name (also U3.a_2): the cache key of a decoded image and its extras.
package cache;

import java.util.Map;
import java.util.Objects;

public final class Key extends U3.a_2 {
    public final String key;
    public final Map<?, ?> extras;

    public Key(String key, Map<?, ?> extras) {
        this.key = key;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Key && ((Key) other).key.equals(key) && Objects.equals(((Key) other).extras, extras);
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + Objects.hashCode(extras);
    }
}
