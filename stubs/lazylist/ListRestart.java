// Stands in for the restart block of Compose's LazyList (the composer restarts from the root here).
package lazylist;

public class ListRestart {
    public final Object[] arguments;

    public ListRestart(Object state, Object arrangement, Object modifier, Object contentPadding, Object flingBehavior, Object userScrollEnabled,
            Object a6, Object a7, Object a8, Object a9, Object a10, Object a11) {
        this.arguments = new Object[]{state, arrangement, modifier, contentPadding, flingBehavior, userScrollEnabled, a6, a7, a8, a9, a10, a11};
    }
}
