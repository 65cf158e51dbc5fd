// Stand-in for androidx.collection's ArrayMap: an indexable map whose size is the field count.
package app.collections;

import androidx.collection.SimpleArrayMap;

public class ItemMap {
    private final SimpleArrayMap<Object, Object> map;
    public int count;

    public ItemMap(int capacity) {
        map = new SimpleArrayMap<>(capacity);
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public Object put(Object key, Object value) {
        Object old = map.put(key, value);
        count = map.size();
        return old;
    }

    public Object remove(Object key) {
        Object old = map.remove(key);
        count = map.size();
        return old;
    }

    public boolean isEmpty() {
        return count == 0;
    }

    public Object valueAt(int index) {
        return map.valueAt(index);
    }
}
