// Stand-in for Guava's ImmutableCollection (shrunk copy): read-only, copyIntoArray and a cached asList view.
package util.immutable;

import java.util.AbstractCollection;

public abstract class ImmutableCollection extends AbstractCollection {
    private transient ImmutableList list;

    @Override
    public abstract UnmodifiableIterator iterator();

    /**
     * Guava's form takes a start offset; this stub always fills from index 0 and returns just the
     * count.
     */
    public int copyIntoArray(Object[] array) {
        int i = 0;
        for (Object element : this) {
            array[i++] = element;
        }
        return i;
    }

    public ImmutableList asList() {
        ImmutableList result = list;
        return result == null ? (list = createAsList()) : result;
    }

    public ImmutableList createAsList() {
        return ImmutableList.createFrom(size(), toArray());
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
