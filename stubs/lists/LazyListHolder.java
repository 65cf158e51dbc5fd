// Stands in for Compose's LazyListState (the first visible item and its offset).
package lists;

public class LazyListHolder {
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;
}
