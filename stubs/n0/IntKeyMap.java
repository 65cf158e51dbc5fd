// Stand-in for androidx.collection.SparseArrayCompat under a shrunk name: hands on to it.
package n0;

public class IntKeyMap extends androidx.collection.SparseArrayCompat<Object> {
    public IntKeyMap() {
        super();
    }

    public IntKeyMap(int capacity) {
        super(capacity);
    }
}
