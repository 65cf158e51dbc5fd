// Stands in for Compose's LazyListScope: the item ranges a lazy list's content declares.
package lazylist;

public class LazyRowScope {
    public final Intervals intervals = new Intervals();

    /** Compose's MutableIntervalList: ranges of a size each. */
    public static final class Intervals {
        public final java.util.ArrayList<Object[]> ranges = new java.util.ArrayList<>();

        public void add(int size, RowInterval interval) {
            if (size > 0) ranges.add(new Object[]{size, interval});
        }
    }
}
