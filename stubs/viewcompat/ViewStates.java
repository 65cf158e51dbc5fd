// Stands in for androidx.core's ViewCompat per-view state map.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewStates {
    public static final WeakHashMap<Object, Object> viewMap = new WeakHashMap<>();

    private ViewStates() {
    }
}
