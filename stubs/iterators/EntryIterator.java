// Stands in for the Kotlin iterator over a list (kind 2) or an array (any other kind).
package iterators;

import java.util.Iterator;
import java.util.List;

public final class EntryIterator implements Iterator<Object> {
    private final Iterator<?> source;

    public EntryIterator(int kind, Object items) {
        this.source = items instanceof List ? ((List<?>) items).iterator() : java.util.Arrays.asList((Object[]) items).iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
