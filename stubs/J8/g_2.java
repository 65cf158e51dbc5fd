// Stand-in for Kotlin's iterator over a list (kind 2) or an array (shrunk name).
package J8;

import java.util.Iterator;
import java.util.List;

public class g_2 implements Iterator<Object> {
    private final Iterator<?> source;

    public g_2(int kind, Object items) {
        this.source = items instanceof List ? ((List<?>) items).iterator() : java.util.Arrays.asList((Object[]) items).iterator();
    }

    public boolean hasNext() {
        return source.hasNext();
    }

    public Object next() {
        return source.next();
    }
}
