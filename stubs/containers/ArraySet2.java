// Stand-in for androidx.collection.ArraySet.
package containers;

public class ArraySet2 extends java.util.LinkedHashSet<String> {
    public ArraySet2(int capacity) {
        super(Math.max(capacity, 1));
    }
}
