// Stand-in for Guava's ImmutableList (shrunk copy): indexed read-only list over get(int).
package util.immutable;

public abstract class ImmutableList extends ImmutableCollection {
    public abstract Object get(int index);

    /** A list of the first size elements of the given array, which it does not copy. */
    public static ImmutableList createFrom(int size, Object[] elements) {
        return new ImmutableList() {
            @Override
            public Object get(int index) {
                app.format.NumberFormatter.checkIndex(index, size);
                return elements[index];
            }

            @Override
            public int size() {
                return size;
            }
        };
    }

    @Override
    public int copyIntoArray(Object[] array) {
        int size = size();
        for (int i = 0; i < size; i++) {
            array[i] = get(i);
        }
        return size;
    }

    @Override
    public final ImmutableList asList() {
        return this;
    }

    @Override
    public final UnmodifiableIterator iterator() {
        return listIterator(0);
    }

    /**
     * Unlike Guava, which checks the start position and returns a full list iterator, this stub
     * skips the check and only moves forward.
     */
    public final UnmodifiableIterator listIterator(int index) {
        return new UnmodifiableIterator() {
            private int next = index;

            @Override
            public boolean hasNext() {
                return next < size();
            }

            @Override
            public Object next() {
                if (!hasNext()) throw new java.util.NoSuchElementException();
                return get(next++);
            }
        };
    }
}
