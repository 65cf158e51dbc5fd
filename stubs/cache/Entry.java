// Stands in for Coil's strong memory cache value under another name: an image, its extras and its size.
package cache;

import java.util.Map;

public final class Entry {
    public final Object image;
    public final Map<?, ?> extras;
    public final long size;

    public Entry(Object image, Map<?, ?> extras, long size) {
        this.image = image;
        this.extras = extras;
        this.size = size;
    }
}
