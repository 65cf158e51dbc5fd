// Stand-in for androidx.collection's MutableObjectList as Compose keeps it: items and the count in use.
package vectors;

public class ObjectVector {
    public Object[] items = new Object[16];
    public int size;

    public void add(Object item) {
        if (size == items.length) items = java.util.Arrays.copyOf(items, size * 2);
        items[size++] = item;
    }
}
