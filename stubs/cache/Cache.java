// Stands in for Coil's strong memory cache interface under another name.
package cache;

import java.util.Map;

public interface Cache {
    long getSize();

    void trimToSize(long size);

    void put(Key key, core.Options image, Map<?, ?> extras, long size);

    Snapshot getEntry(Key key);

    boolean remove(Key key);

    void clear();
}
