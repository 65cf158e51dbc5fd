// Stands in for Coil's LruCache under another name: entries in access order, the eldest dropped past maxSize.
package cache;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache {
    public Object owner;
    public long maxSize;
    public Object map = new LinkedHashMap<Object, Object>(0, 0.75f, true);
    public long currentSize;

    public long size() {
        return currentSize;
    }

    public long sizeOf(Object key, Object value) {
        return value instanceof Entry ? ((Entry) value).size : 1;
    }

    public void entryRemoved(Object key, Object oldValue, Object newValue) {
    }

    /** Drops the eldest entries until the size is at most size; -1 drops them all. */
    @SuppressWarnings("unchecked")
    public void trimToSize(long size) {
        Iterator<Map.Entry<Object, Object>> it = ((LinkedHashMap<Object, Object>) map).entrySet().iterator();
        while (currentSize > size && it.hasNext()) {
            Map.Entry<Object, Object> eldest = it.next();
            it.remove();
            currentSize -= sizeOf(eldest.getKey(), eldest.getValue());
            entryRemoved(eldest.getKey(), eldest.getValue(), null);
        }
        if (size < 0) {
            currentSize = 0;
        }
    }
}
