// Stands in for a shrunk array map (androidx.collection style) under a renamed name; its size is also a field.
package app.collection;

import java.util.HashMap;

public class LongKeyMap extends HashMap<Object, Object> {
    public int size;

    public LongKeyMap(int capacity) {
        super(Math.max(capacity, 1));
    }

    @Override
    public Object put(Object key, Object value) {
        Object previous = super.put(key, value);
        size = size();
        return previous;
    }
}
