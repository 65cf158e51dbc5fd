// Stands in for a shrunk set of long keys (androidx.collection style) under a renamed name: indexOf gives a key's position, or -1.
package app.collection;

import java.util.HashMap;

public class LongKeySet {
    private final HashMap<Long, Integer> positions;

    public LongKeySet(int capacity) {
        positions = new HashMap<>(Math.max(capacity, 1));
    }

    public void add(Object owner, long key) {
        positions.putIfAbsent(key, positions.size());
    }

    public int indexOf(long key) {
        Integer position = positions.get(key);
        return position == null ? -1 : position;
    }
}
