// Stands in for Compose's LazyListState.
package lazylist;

public class ListState {
}
