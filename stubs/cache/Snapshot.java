// Stands in for Coil's MemoryCache.Value under another name: an image found in the cache and its extras.
package cache;

import java.util.Map;

public final class Snapshot {
    public final Object image;
    public final Map<?, ?> extras;

    public Snapshot(Object image, Map<?, ?> extras) {
        this.image = image;
        this.extras = extras;
    }
}
