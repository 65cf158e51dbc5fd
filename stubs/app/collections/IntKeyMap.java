// Stand-in for an int-keyed sparse map (androidx.collection.SparseArrayCompat).
package app.collections;

import androidx.collection.SparseArrayCompat;

public class IntKeyMap {
    private final SparseArrayCompat<Object> map;

    public IntKeyMap(int capacity) {
        map = new SparseArrayCompat<>(capacity);
    }

    public Object get(int key) {
        return map.get(key);
    }

    public void put(int key, Object value) {
        map.put(key, value);
    }
}
