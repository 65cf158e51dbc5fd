// Stands in for Compose's LazyListBeyondBoundsState.
package lazylist;

public class BeyondBoundsState {
    public final ListState state;

    public BeyondBoundsState(ListState state) {
        this.state = state;
    }
}
