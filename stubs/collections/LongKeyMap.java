// Stands in for androidx.collection.LongSparseArray (its put shrunk to value-first); hands on to it.
package collections;

public final class LongKeyMap extends androidx.collection.LongSparseArray<Object> {
    public LongKeyMap(int initialCapacity) {
        super(initialCapacity);
    }

    public void put(Object value, long key) {
        put(key, value);
    }
}
