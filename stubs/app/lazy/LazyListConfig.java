// Stands in for Compose's LazyStaggeredGridState under a renamed name: sizing holds the scroll position the saver keeps.
package app.lazy;

public class LazyListConfig {
    public final Sizing sizing = new Sizing();

    public static final class Sizing {
        public Object sizes = new int[0];
        public Object positions = new int[0];
    }
}
