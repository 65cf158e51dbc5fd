package U7;

// Stand-in for kotlin.collections.ArrayAsCollection (shrunk name): a read-only collection view of an array.
public class ArrayAsCollection<T> extends java.util.AbstractCollection<T> {
    private final T[] values;

    public ArrayAsCollection(T[] values, boolean isVarargs) {
        this.values = values;
    }

    @Override
    public java.util.Iterator<T> iterator() {
        return java.util.Arrays.asList(values).iterator();
    }

    @Override
    public int size() {
        return values.length;
    }
}
