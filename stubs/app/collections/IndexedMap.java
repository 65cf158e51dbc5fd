// Stand-in for a long-keyed sparse map (androidx.collection.LongSparseArray), put with the value first.
package app.collections;

import androidx.collection.LongSparseArray;

public class IndexedMap {
    private final LongSparseArray<Object> map;

    public IndexedMap(int capacity) {
        map = new LongSparseArray<>(capacity);
    }

    public Object get(long key) {
        return map.get(key);
    }

    public void put(Object value, long key) {
        map.put(key, value);
    }

    public int size() {
        return map.size();
    }

    public Object valueAt(int index) {
        return map.valueAt(index);
    }
}
