// Stands in for Compose's LazyListInterval (key, content type and item content of a range of items).
package lazylist;

public class RowInterval {
    public final Object key;
    public final Object type;
    public final Object item;

    public RowInterval(Object key, Object type, Object item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
